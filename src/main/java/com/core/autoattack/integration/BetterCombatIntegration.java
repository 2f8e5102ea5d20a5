package com.core.autoattack.integration;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;

import org.slf4j.Logger;

/**
 * Integration with Better Combat mod.
 * Intended to avoid conflicts with Better Combat's swing system.
 */
public class BetterCombatIntegration {
    private static final Logger LOGGER = LogUtils.getLogger();

    public BetterCombatIntegration() {
        LOGGER.debug("[AutoAttack] Better Combat integration initialized");
    }

    /**
     * Check if Better Combat is currently playing attack animations.
     *
     * @return always false; no Better Combat hook is used
     */
    public boolean isSwingAnimationPlaying() {
        // Every path returns false, so this never makes shouldDisableAutoAttack return true.
        try {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                return false;
            }
        } catch (Exception e) {
            LOGGER.debug("[AutoAttack] Error checking Better Combat status: {}", e.getMessage());
        }
        return false;
    }

    /**
     * Check if the player is currently in a combo chain with Better Combat.
     *
     * @return always false
     */
    public boolean isInComboChain() {
        // A constant. Nothing is queried.
        return false;
    }

    /**
     * Get the current attack cooldown reported by Better Combat.
     *
     * @return cooldown in ticks (always 0)
     */
    public int getAttackCooldown() {
        // A constant 0 ticks. Nothing is queried.
        return 0;
    }
}
