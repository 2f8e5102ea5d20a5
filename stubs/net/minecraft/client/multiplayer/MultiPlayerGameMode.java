// Stand-in for Minecraft's MultiPlayerGameMode (not the real game): the player's attacks and item release.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

public class MultiPlayerGameMode {
    /** What one attack did: its target, whether it was critical, and the damage multiplier applied. */
    public record Hit(Entity target, boolean critical, float multiplier) {}

    /** The attacks made, oldest first. */
    public final List<Hit> hits = new ArrayList<>();

    /**
     * As in the game: AttackEntityEvent, then the charge is read and reset, then the game's own crit
     * rule decides and CriticalHitEvent may change it.
     */
    public void attack(Player player, Entity target) {
        NeoForge.EVENT_BUS.post(new AttackEntityEvent(player));
        float charge = player.getAttackStrengthScale(0.5f);
        player.resetAttackStrengthTicker();
        boolean critical = charge > 0.9f && player.fallDistance > 0.0f
                && !player.onGround() && !player.onClimbable() && !player.isInWater()
                && !player.hasEffect(MobEffects.BLINDNESS) && !player.isPassenger()
                && target instanceof LivingEntity && !player.isSprinting();
        CriticalHitEvent event = NeoForge.EVENT_BUS.post(new CriticalHitEvent(player, 1.5f, critical));
        hits.add(new Hit(target, event.isCriticalHit(), event.isCriticalHit() ? event.getDamageMultiplier() : 1.0f));
    }

    /** Lets go of the item in use: for a drawn bow, the shot. */
    public void releaseUsingItem(Player player) {
        // Calls stopUsingItem, unlike Minecraft, where the player's releaseUsingItem runs the
        // item's release action.
        player.stopUsingItem();
    }
}
