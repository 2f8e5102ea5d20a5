/*
 * Checks the forced critical hit and the automatic bow release. The stubbed game mode applies the
 * game's own crit rule and then posts CriticalHitEvent. A Hit with critical true and multiplier
 * 1.5 while the player stands on the ground can therefore only come from the mod changing that
 * event. The bow tests start using an item and tick, checking when the mod lets go of it.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.config.AutoAttackConfig;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode.Hit;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.monster.Monster;

import org.junit.jupiter.api.Test;

class ForceCritBowTest extends HostTest {
    private final Monster monster = new Monster();

    /**
     * Waits chargeTicks, then attacks through the game mode directly rather than through the key,
     * and returns the newest Hit.
     */
    private Hit attackAfter(int chargeTicks) {
        ticks(chargeTicks);
        mc.gameMode.attack(player, monster);
        return mc.gameMode.hits.get(mc.gameMode.hits.size() - 1);
    }

    @Test
    void autoAttackOnTheGroundLandsForcedCrits() {
        aimAt(monster);
        mc.options.keyAttack.setDown(true);
        ticks(10);
        assertEquals(2, mc.gameMode.hits.size());
        assertEquals(new Hit(monster, true, 1.5f), mc.gameMode.hits.get(1));
    }

    @Test
    void forcedCritNeedsTheSwitchNoSprintAndFullCharge() {
        // Four ticks are not a full charge and five are, so the later five-tick cases fail only on
        // sprinting or on the switch.
        assertEquals(new Hit(monster, false, 1.0f), attackAfter(4));
        player.sprinting = true;
        assertEquals(new Hit(monster, false, 1.0f), attackAfter(5));
        player.sprinting = false;
        AutoAttackConfig.INSTANCE.forceCrit.set(false);
        assertEquals(new Hit(monster, false, 1.0f), attackAfter(5));

        player.onGround = false; // the game's own crit stays when the switch is off
        player.fallDistance = 1.0f;
        assertEquals(new Hit(monster, true, 1.5f), attackAfter(5));
    }

    @Test
    void drawnBowIsReleasedAfter21Ticks() {
        player.startUsingItem(new ItemStack(new BowItem()));
        // After 20 ticks of use the bow is still drawn. On the 21st tick the mod releases it, and
        // it stays released for the 30 ticks after that.
        ticks(20);
        assertTrue(player.isUsingItem());
        ticks(1);
        assertFalse(player.isUsingItem());
        ticks(30);
        assertFalse(player.isUsingItem());
    }

    @Test
    void bowIsKeptWhenSwitchOffScreenOpenOrNotABow() {
        AutoAttackConfig.INSTANCE.bowEnabled.set(false);
        player.startUsingItem(new ItemStack(new BowItem()));
        ticks(30);
        assertTrue(player.isUsingItem());

        resetGame();
        mc.setScreen(new Screen(Component.literal("Inventory")) {});
        player.startUsingItem(new ItemStack(new BowItem()));
        ticks(30);
        assertTrue(player.isUsingItem());

        resetGame();
        player.startUsingItem(new ItemStack(new Item()));
        ticks(30);
        assertTrue(player.isUsingItem());
    }
}
