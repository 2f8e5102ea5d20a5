// Stand-in for Minecraft's Attributes (not the real game).
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
    ATTACK_SPEED
}
