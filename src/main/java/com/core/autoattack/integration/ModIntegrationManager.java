package com.core.autoattack.integration;

import com.mojang.logging.LogUtils;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.ModList;

import org.slf4j.Logger;

/**
 * Central manager for mod integrations.
 * Initializes and manages all compatibility hooks.
 */
public class ModIntegrationManager {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * These stay false, and the instances stay null, until initialize runs. Before then, every
     * query here returns its default: not disabled, and the raw attribute speed.
     */
    private static boolean epicFightLoaded = false;
    private static boolean betterCombatLoaded = false;
    private static boolean apotheosisLoaded = false;

    private static EpicFightIntegration epicFight;
    private static BetterCombatIntegration betterCombat;
    private static ApotheosisIntegration apotheosis;

    /**
     * Initialize mod integrations based on what's loaded.
     */
    public static void initialize() {
        // Mod ids are checked only when initialize is called. A later change in the loaded mods is
        // not seen unless it is called again.
        epicFightLoaded = ModList.get().isLoaded("epicfight");
        betterCombatLoaded = ModList.get().isLoaded("bettercombat");
        // Either id enables the Apotheosis path.
        apotheosisLoaded = ModList.get().isLoaded("apotheosis") ||
                           ModList.get().isLoaded("apothic_attributes");

        if (epicFightLoaded) {
            epicFight = new EpicFightIntegration();
            LOGGER.info("[AutoAttack] Epic Fight detected - compatibility mode enabled");
        }

        if (betterCombatLoaded) {
            betterCombat = new BetterCombatIntegration();
            LOGGER.info("[AutoAttack] Better Combat detected - compatibility mode enabled");
        }

        if (apotheosisLoaded) {
            apotheosis = new ApotheosisIntegration();
            LOGGER.info("[AutoAttack] Apotheosis detected - attribute support enabled");
        }

        // Logs only when none of the three was found.
        if (!epicFightLoaded && !betterCombatLoaded && !apotheosisLoaded) {
            LOGGER.info("[AutoAttack] No compatible combat mods detected");
        }
    }

    /**
     * Check if auto-attack should be disabled due to mod compatibility.
     * For example, disable during Epic Fight combat mode or while Better Combat animations play.
     *
     * @return true if auto-attack should be disabled
     */
    public static boolean shouldDisableAutoAttack() {
        // Both the flag and the instance are checked. The instance is created only when its flag
        // is true, so a null instance is skipped rather than dereferenced.
        if (epicFightLoaded && epicFight != null) {
            if (epicFight.isCombatModeActive()) {
                return true;
            }
        }

        if (betterCombatLoaded && betterCombat != null) {
            if (betterCombat.isSwingAnimationPlaying()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the modified attack speed taking into account Apotheosis attributes.
     *
     * @param player the player
     * @return modified attack speed
     */
    public static float getModifiedAttackSpeed(LocalPlayer player) {
        // This read is not wrapped in a try, unlike the Apotheosis path. That path reads the same
        // attribute and falls back to this value, so both paths return the same speed.
        float baseSpeed = (float) player.getAttributeValue(Attributes.ATTACK_SPEED);
        if (apotheosisLoaded && apotheosis != null) {
            return apotheosis.getModifiedAttackSpeed(player, baseSpeed);
        }

        return baseSpeed;
    }
}
