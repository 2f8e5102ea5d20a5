/*
 * Drives the mod through the stubbed client to check its auto-attack loop, its target filter and
 * its crit checker. Each tick-based test starts from HostTest's reset state, sets the aim and the
 * attack key, and calls ticks so the mod's tick handler runs. It then reads the attacks the mod
 * made from mc.gameMode.hits. The filter and checker tests call those classes directly. Config
 * switches are shared static state in AutoAttackConfig.INSTANCE, which resetGame puts back to
 * defaults before each test and before each case in the loops.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.combat.CriticalHitChecker;
import com.core.autoattack.combat.TargetFilter;
import com.core.autoattack.config.AutoAttackConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.Test;

class AttackTest extends HostTest {
    private final Monster monster = new Monster();

    @Test
    void heldKeyAttacksOncePerFullCharge() {
        player.attributes.put(Attributes.ATTACK_SPEED, 1.6); // a full charge takes 12.5 ticks
        aimAt(monster);
        mc.options.keyAttack.setDown(true);
        // The asserts show one attack per 13 ticks at this speed: nothing after 12 ticks, the
        // first hit on tick 13, then hits on ticks 26 and 39, so 3 in all after the further 26
        // ticks.
        ticks(12);
        assertEquals(0, mc.gameMode.hits.size());
        ticks(1);
        assertEquals(1, mc.gameMode.hits.size());
        assertSame(monster, mc.gameMode.hits.get(0).target());
        assertEquals(InteractionHand.MAIN_HAND, player.swingingArm);
        ticks(26);
        assertEquals(3, mc.gameMode.hits.size());
    }

    /**
     * A Mob that implements Enemy without extending Monster, so the filter has to count the Enemy
     * interface itself as hostile.
     */
    static class Slime extends Mob implements Enemy {}

    @Test
    void targetFilterFollowsEachSwitch() {
        // Its target is a different Player, not the test's player. It is allowed by targetHostile
        // and typed HOSTILE, yet isHostileToPlayer is expected false for the test player.
        Mob angryMob = new Mob();
        angryMob.target = new Player();
        // A plain LivingEntity last hurt by the test player. It is allowed by targetHostile and
        // typed NEUTRAL, and isHostileToPlayer is expected true.
        LivingEntity hurtByPlayer = new LivingEntity();
        hurtByPlayer.lastHurtByMob = player;
        Monster dead = new Monster();
        dead.alive = false;
        Monster unattackable = new Monster();
        unattackable.attackable = false;
        // Each entity maps to the one switch that should let it through. Null marks an entity that
        // no switch allows: dead, unattackable or a bare Entity. The LinkedHashMap keeps failures
        // in the listed order.
        Map<Entity, ModConfigSpec.BooleanValue> allowedBy = new LinkedHashMap<>();
        AutoAttackConfig config = AutoAttackConfig.INSTANCE;
        allowedBy.put(new Player(), config.targetPlayers);
        allowedBy.put(monster, config.targetHostile);
        allowedBy.put(new Slime(), config.targetHostile);
        allowedBy.put(angryMob, config.targetHostile);
        allowedBy.put(hurtByPlayer, config.targetHostile);
        allowedBy.put(new Animal(), config.targetPassive);
        allowedBy.put(new Villager(), config.targetPassive);
        // A plain Mob with no target counts as passive.
        allowedBy.put(new Mob(), config.targetPassive);
        allowedBy.put(dead, null);
        allowedBy.put(unattackable, null);
        allowedBy.put(new Entity(), null);

        TargetFilter filter = new TargetFilter();
        List<ModConfigSpec.BooleanValue> switches = List.of(config.targetPlayers, config.targetHostile, config.targetPassive);
        // Each pass turns exactly one switch on. With only targetHostile on, for example, just the
        // monster, the Slime, angryMob and hurtByPlayer must pass. A null entry never equals the
        // switch, so it fails in all three passes.
        for (ModConfigSpec.BooleanValue on : switches) {
            switches.forEach(value -> value.set(value == on));
            allowedBy.forEach((entity, value) ->
                    assertEquals(value == on, filter.isValidTarget(entity), entity.getClass().getSimpleName()));
        }
        assertFalse(filter.isValidTarget(null));

        assertEquals(TargetFilter.TargetType.HOSTILE, filter.getTargetType(angryMob));
        assertEquals(TargetFilter.TargetType.NEUTRAL, filter.getTargetType(hurtByPlayer));
        assertEquals(TargetFilter.TargetType.NONE, filter.getTargetType(new Entity()));
        assertTrue(filter.isHostileToPlayer(hurtByPlayer, player));
        assertFalse(filter.isHostileToPlayer(angryMob, player));
    }

    /**
     * Five ticks charge the attack, which getCritBlockReason reports as 0% before. Leaving the
     * ground with a positive fall distance then meets every other crit condition.
     */
    private void fall() {
        ticks(5);
        player.onGround = false;
        player.fallDistance = 1.0f;
    }

    @Test
    void critCheckerNeedsEveryCritCondition() {
        CriticalHitChecker checker = new CriticalHitChecker();
        assertEquals("Attack not charged (0%)", checker.getCritBlockReason(player));
        fall();
        assertTrue(checker.canCrit(player, monster));
        assertEquals("Ready for crit!", checker.getCritBlockReason(player));
        // A bare Entity is not a LivingEntity, so it cannot be crit.
        assertFalse(checker.canCrit(player, new Entity()));

        // Each case breaks one condition of an otherwise valid fall. Its key is both the assert
        // message and the exact reason getCritBlockReason must return.
        Map<String, Runnable> breakers = new LinkedHashMap<>();
        breakers.put("On ground", () -> player.onGround = true);
        breakers.put("Not falling", () -> player.fallDistance = 0.0f);
        breakers.put("On ladder/vine", () -> player.onClimbable = true);
        breakers.put("In water", () -> player.inWater = true);
        breakers.put("Blinded", () -> player.effects.add(MobEffects.BLINDNESS));
        breakers.put("Riding entity", () -> player.passenger = true);
        breakers.put("Sprinting", () -> player.sprinting = true);
        breakers.forEach((reason, breaker) -> {
            // Resetting first keeps one case's change, such as the added Blindness effect, from
            // carrying into the next case.
            resetGame();
            fall();
            breaker.run();
            assertFalse(checker.canCrit(player), reason);
            assertEquals(reason, checker.getCritBlockReason(player));
        });

        // An upward speed of 0.3 counts as ascending but not as the peak. A small downward speed
        // of -0.05 counts as the jump peak.
        player.deltaMovement = new Vec3(0, 0.3, 0);
        assertTrue(checker.isAscending(player));
        assertFalse(checker.isAtJumpPeak(player));
        player.deltaMovement = new Vec3(0, -0.05, 0);
        assertTrue(checker.isAtJumpPeak(player));
    }

    @Test
    void waitForCritHoldsTheAttackUntilFalling() {
        AutoAttackConfig.INSTANCE.waitForCrit.set(true);
        aimAt(monster);
        mc.options.keyAttack.setDown(true);
        // Ten ticks on the ground give a full charge but no hit while waitForCrit holds it back.
        ticks(10);
        assertTrue(mc.gameMode.hits.isEmpty());
        player.onGround = false;
        player.fallDistance = 0.5f;
        ticks(1);
        assertEquals(1, mc.gameMode.hits.size());
    }

    @Test
    void eachStopConditionPreventsTheAttack() {
        // Each stop runs after the aim and the key are set, so stops that undo those two still
        // win. Any one stop alone must leave ten ticks without a hit.
        Map<String, Runnable> stops = new LinkedHashMap<>();
        stops.put("attack switch off", () -> AutoAttackConfig.INSTANCE.attackEnabled.set(false));
        stops.put("screen open", () -> mc.setScreen(new Screen(Component.literal("Inventory")) {}));
        stops.put("key not held", () -> mc.options.keyAttack.setDown(false));
        stops.put("using an item", () -> player.startUsingItem(new ItemStack(new BowItem())));
        stops.put("dying", () -> player.alive = false);
        stops.put("spectator", () -> player.spectator = true);
        stops.put("no target", () -> mc.hitResult = null);
        // An Animal, which the default config does not target, since targetPassive is off.
        stops.put("filtered target", () -> aimAt(new Animal()));
        stops.forEach((name, stop) -> {
            resetGame();
            aimAt(monster);
            mc.options.keyAttack.setDown(true);
            stop.run();
            ticks(10);
            assertTrue(mc.gameMode.hits.isEmpty(), name);
        });
    }
}
