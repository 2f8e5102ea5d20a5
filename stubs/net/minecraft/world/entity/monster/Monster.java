// Stand-in for Minecraft's Monster (not the real game).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Monster extends Mob implements Enemy {
}
