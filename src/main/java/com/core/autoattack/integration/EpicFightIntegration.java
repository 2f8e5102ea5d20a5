package com.core.autoattack.integration;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;

import org.slf4j.Logger;

/**
 * Integration with Epic Fight mod.
 * Intended to avoid conflicts with Epic Fight's combat mode.
 */
public class EpicFightIntegration {
    private static final Logger LOGGER = LogUtils.getLogger();

    public EpicFightIntegration() {
        LOGGER.debug("[AutoAttack] Epic Fight integration initialized");
    }

    /**
     * Check if Epic Fight's combat mode is currently active.
     *
     * @return always false; no Epic Fight hook is used
     */
    public boolean isCombatModeActive() {
        // Every path returns false, so this never makes shouldDisableAutoAttack return true.
        try {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                return false;
            }
        } catch (Exception e) {
            LOGGER.debug("[AutoAttack] Error checking Epic Fight status: {}", e.getMessage());
        }
        return false;
    }

    /**
     * Check if Epic Fight is currently performing a combo attack.
     *
     * @return always false
     */
    public boolean isPerformingCombo() {
        // A constant. Nothing is queried.
        return false;
    }

    /**
     * Check if player is in a defensive stance in Epic Fight.
     *
     * @return always false
     */
    public boolean isInDefensiveStance() {
        // A constant. Nothing is queried.
        return false;
    }
}
