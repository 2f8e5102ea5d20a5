// Stand-in for Minecraft's Entity (not the real game): the entity state the mod reads, set by the host.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public boolean alive = true;
    public boolean attackable = true;
    public boolean onGround = true;
    public boolean inWater;
    public boolean passenger;
    public boolean sprinting;
    public float fallDistance;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);

    public boolean isAlive() {
        return alive;
    }

    public boolean isAttackable() {
        return attackable;
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isInWater() {
        return inWater;
    }

    public boolean isPassenger() {
        return passenger;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }
}
