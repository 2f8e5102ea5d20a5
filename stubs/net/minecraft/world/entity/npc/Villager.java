// Stand-in for Minecraft's Villager (not the real game).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Mob;

public class Villager extends Mob {
}
