package com.core.autoattack.integration;

import com.mojang.logging.LogUtils;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.slf4j.Logger;

/**
 * Integration with Apotheosis mod.
 * Provides attribute-based values such as attack speed.
 */
public class ApotheosisIntegration {
    private static final Logger LOGGER = LogUtils.getLogger();

    public ApotheosisIntegration() {
        LOGGER.debug("[AutoAttack] Apotheosis integration initialized");
    }

    /**
     * Get the attack speed from the player's attribute, which includes Apotheosis modifiers.
     *
     * @param player the player
     * @param baseSpeed fallback attack speed if the attribute cannot be read
     * @return modified attack speed
     */
    public float getModifiedAttackSpeed(LocalPlayer player, float baseSpeed) {
        // Reads the same ATTACK_SPEED attribute the caller already read, so the result equals
        // baseSpeed unless the read throws. Any exception is logged at debug level and baseSpeed
        // is returned.
        try {
            // Get attack speed attribute which Apotheosis modifies
            double attackSpeed = player.getAttributeValue(Attributes.ATTACK_SPEED);
            return (float) attackSpeed;
        } catch (Exception e) {
            LOGGER.debug("[AutoAttack] Error getting Apotheosis attack speed: {}", e.getMessage());
            return baseSpeed;
        }
    }

    /**
     * Get the additional critical chance for the player.
     *
     * @param player the player
     * @return critical chance modifier (always 0.0)
     */
    public float getCritChance(LocalPlayer player) {
        // A constant. No attribute or item on the player is consulted.
        return 0.0f;
    }

    /**
     * Get the critical damage multiplier.
     *
     * @param player the player
     * @return damage multiplier
     */
    public float getCritDamageMultiplier(LocalPlayer player) {
        // The same 1.5 value that ForceCritHandler applies.
        return 1.5f; // Minecraft's base crit damage multiplier
    }

    /**
     * Check if the player has Apotheosis gems.
     *
     * @param player the player
     * @return always false
     */
    public boolean hasGems(LocalPlayer player) {
        // The player is not inspected.
        return false;
    }
}
