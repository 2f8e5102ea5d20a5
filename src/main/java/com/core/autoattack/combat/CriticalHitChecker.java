package com.core.autoattack.combat;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Handles critical hit detection and validation
 */
public class CriticalHitChecker {

    /**
     * Check if a critical hit can be performed in current state
     * Critical hit requirements:
     * - Player must be falling (fallDistance > 0)
     * - Player must not be on ground
     * - Player must not be sprinting
     * - Player must not be in water, climbing, or blinded
     * - Attack strength must be charged (>= 0.9)
     */
    public boolean canCrit(LocalPlayer player, Entity target) {
        // Check attack charge
        float attackStrength = player.getAttackStrengthScale(0.0f);
        if (attackStrength < 0.9f) {
            return false;
        }

        // Must be falling
        if (!isFalling(player)) {
            return false;
        }

        // Must not be on ground
        if (player.onGround()) {
            return false;
        }

        // Must not be on climbable (ladder, vine)
        if (player.onClimbable()) {
            return false;
        }

        // Must not be in water
        if (player.isInWater()) {
            return false;
        }

        // Must not be blinded
        if (player.hasEffect(MobEffects.BLINDNESS)) {
            return false;
        }

        // Must not be riding something
        if (player.isPassenger()) {
            return false;
        }

        // Must not be sprinting
        if (player.isSprinting()) {
            return false;
        }

        // Target, if given, must be a living entity
        if (target != null && !(target instanceof LivingEntity)) {
            return false;
        }

        return true;
    }

    /**
     * Check crit conditions without a specific target
     */
    public boolean canCrit(LocalPlayer player) {
        return canCrit(player, null);
    }

    /**
     * Check if player is falling
     * The main check is: fallDistance > 0
     */
    public boolean isFalling(LocalPlayer player) {
        return player.fallDistance > 0.0f;
    }

    /**
     * Check if player is in a going-up state instead of falling
     */
    public boolean isAscending(LocalPlayer player) {
        return !player.onGround() && player.getDeltaMovement().y > 0;
    }

    /**
     * Check if player is at the peak of a jump
     * Peak detection helps with jump-based crits
     */
    public boolean isAtJumpPeak(LocalPlayer player) {
        double yVelocity = player.getDeltaMovement().y;
        // Near zero velocity means at the peak
        return !player.onGround() && yVelocity >= -0.1 && yVelocity <= 0.1;
    }

    /**
     * Get the reason crit cannot be performed (for debugging)
     */
    public String getCritBlockReason(LocalPlayer player) {
        float attackStrength = player.getAttackStrengthScale(0.0f);
        if (attackStrength < 0.9f) {
            return "Attack not charged (" + String.format("%.0f%%", attackStrength * 100) + ")";
        }

        if (player.onGround()) {
            return "On ground";
        }

        if (player.fallDistance <= 0.0f) {
            return "Not falling";
        }

        if (player.onClimbable()) {
            return "On ladder/vine";
        }

        if (player.isInWater()) {
            return "In water";
        }

        if (player.hasEffect(MobEffects.BLINDNESS)) {
            return "Blinded";
        }

        if (player.isPassenger()) {
            return "Riding entity";
        }

        if (player.isSprinting()) {
            return "Sprinting";
        }

        return "Ready for crit!";
    }

    /**
     * Get critical hit damage multiplier
     * Always 1.5x in vanilla Minecraft
     */
    public float getCritDamageMultiplier() {
        return 1.5f;
    }
}
