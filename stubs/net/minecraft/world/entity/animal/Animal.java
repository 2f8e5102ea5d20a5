// Stand-in for Minecraft's Animal (not the real game).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;

public class Animal extends Mob {
}
