// Stand-in for Minecraft's Mob (not the real game): a living entity with a target.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    public LivingEntity target;

    public LivingEntity getTarget() {
        return target;
    }
}
