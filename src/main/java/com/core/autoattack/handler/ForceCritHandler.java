package com.core.autoattack.handler;

import com.core.autoattack.config.AutoAttackConfig;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

/**
 * Handles forced critical hits by modifying damage calculation.
 * Intercepts the critical hit check and marks the hit as critical when conditions are met.
 */
public class ForceCritHandler {
    /**
     * The attack charge as the attack begins. The game resets the charge before CriticalHitEvent,
     * and fires both events on the same thread (the client's, or the integrated server's).
     */
    private final ThreadLocal<Float> chargeBeforeAttack = ThreadLocal.withInitial(() -> 0.0f);

    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        chargeBeforeAttack.set(event.getEntity().getAttackStrengthScale(0.0f));
    }

    /**
     * When disabled, sprinting, or not fully charged, the handler returns early and leaves the
     * event's own decision unchanged.
     */
    @SubscribeEvent
    public void onCriticalHit(CriticalHitEvent event) {
        Player player = event.getEntity();

        // Check if force crit is enabled in config
        if (!AutoAttackConfig.isForceCrit()) {
            return;
        }

        // Check if player is sprinting (can't crit while sprinting)
        if (player.isSprinting()) {
            return;
        }

        // Check if attack was fully charged when it began
        float attackStrength = chargeBeforeAttack.get();
        // Uses the same 0.99 tolerance as AttackHandler.
        if (attackStrength < 0.99f) {
            return;
        }

        // Force the critical hit
        event.setCriticalHit(true);
        // The flag and the multiplier are both set. 1.5 matches the damage multiplier used for
        // crits elsewhere in this mod.
        event.setDamageMultiplier(1.5F);
    }
}
