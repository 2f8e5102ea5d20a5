// Stand-in for NeoForge's CriticalHitEvent (not the real loader): lets mods decide whether a player's hit is critical.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/**
 * Holds no target here, unlike the real event, which also gives the entity being hit.
 */
public class CriticalHitEvent extends Event {
    private final Player player;
    private float damageMultiplier;
    private boolean criticalHit;

    public CriticalHitEvent(Player player, float damageMultiplier, boolean criticalHit) {
        this.player = player;
        this.damageMultiplier = damageMultiplier;
        this.criticalHit = criticalHit;
    }

    public Player getEntity() {
        return player;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    public void setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
    }

    public boolean isCriticalHit() {
        return criticalHit;
    }

    public void setCriticalHit(boolean criticalHit) {
        this.criticalHit = criticalHit;
    }
}
