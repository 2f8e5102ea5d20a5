// Stand-in for Minecraft's HitResult (not the real game): what the crosshair is on.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { ENTITY }

    public abstract Type getType();
}
