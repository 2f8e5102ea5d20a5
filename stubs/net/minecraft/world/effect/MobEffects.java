// Stand-in for Minecraft's MobEffects (not the real game).
package net.minecraft.world.effect;

public enum MobEffects {
    BLINDNESS
}
