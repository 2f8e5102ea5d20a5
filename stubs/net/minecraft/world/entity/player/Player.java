// Stand-in for Minecraft's Player (not the real game): the attack charge, paced by the attack-speed attribute.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Player extends LivingEntity {
    public boolean spectator;
    private int attackStrengthTicker;

    public Player() {
        attributes.put(Attributes.ATTACK_SPEED, 4.0);
    }

    /** The charge from 0 to 1: full after 20 / attack speed ticks. */
    public float getAttackStrengthScale(float partialTick) {
        float delay = (float) (20.0 / getAttributeValue(Attributes.ATTACK_SPEED));
        return Math.max(0.0f, Math.min(1.0f, (attackStrengthTicker + partialTick) / delay));
    }

    public void resetAttackStrengthTicker() {
        attackStrengthTicker = 0;
    }

    public boolean isSpectator() {
        return spectator;
    }

    @Override
    public void tick() {
        super.tick();
        attackStrengthTicker++;
    }
}
