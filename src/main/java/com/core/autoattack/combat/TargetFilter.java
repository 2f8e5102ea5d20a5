package com.core.autoattack.combat;

import com.core.autoattack.config.AutoAttackConfig;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

/**
 * Determines which entities are valid targets for auto-attack
 * Implements filtering based on entity type and configuration settings
 */
public class TargetFilter {

    /**
     * Check if an entity is a valid attack target
     */
    public boolean isValidTarget(Entity entity) {
        if (entity == null) return false;

        // Must be alive
        if (!entity.isAlive()) return false;

        // Must be attackable (not a fixed object)
        if (!entity.isAttackable()) return false;

        // Check if player - allowed if configured
        if (entity instanceof Player) {
            return AutoAttackConfig.canTargetPlayers();
        }

        // Check if hostile
        if (entity instanceof Monster || entity instanceof Enemy) {
            return AutoAttackConfig.canTargetHostile();
        }

        // Check if hostile towards player (targeting player)
        if (entity instanceof Mob mob) {
            if (mob.getTarget() instanceof Player) {
                return AutoAttackConfig.canTargetHostile();
            }
        }

        // Check if recently attacked by player
        if (entity instanceof LivingEntity livingEntity) {
            if (livingEntity.getLastHurtByMob() instanceof Player) {
                return AutoAttackConfig.canTargetHostile();
            }
        }

        // Passive mobs (animals, villagers, etc.)
        if (entity instanceof Animal || entity instanceof Villager) {
            return AutoAttackConfig.canTargetPassive();
        }

        // Any other living entity
        if (entity instanceof LivingEntity) {
            return AutoAttackConfig.canTargetPassive();
        }

        return false;
    }

    /**
     * Check what type of target this entity is
     */
    public TargetType getTargetType(Entity entity) {
        if (entity == null) return TargetType.NONE;

        if (entity instanceof Player) {
            return TargetType.PLAYER;
        }

        if (entity instanceof Monster || entity instanceof Enemy) {
            return TargetType.HOSTILE;
        }

        if (entity instanceof Mob mob) {
            if (mob.getTarget() instanceof Player) {
                return TargetType.HOSTILE;
            }
        }

        if (entity instanceof Animal || entity instanceof Villager) {
            return TargetType.PASSIVE;
        }

        if (entity instanceof LivingEntity) {
            return TargetType.NEUTRAL;
        }

        return TargetType.NONE;
    }

    /**
     * Check if target is considered hostile
     */
    public boolean isHostileToPlayer(Entity entity, Player player) {
        if (entity instanceof Monster) return true;
        if (entity instanceof Enemy) return true;

        if (entity instanceof Mob mob) {
            return mob.getTarget() == player; // Currently targeting player
        }

        if (entity instanceof LivingEntity livingEntity) {
            return livingEntity.getLastHurtByMob() == player;
        }

        return false;
    }

    /**
     * Enum for categorizing target types
     */
    public enum TargetType {
        NONE,       // Not valid target
        PLAYER,     // Another player
        HOSTILE,    // Monsters or aggressive mobs
        NEUTRAL,    // Neutral mobs
        PASSIVE     // Animals, villagers, etc.
    }
}
