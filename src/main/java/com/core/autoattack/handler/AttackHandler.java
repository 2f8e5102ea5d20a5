package com.core.autoattack.handler;

import com.core.autoattack.combat.CriticalHitChecker;
import com.core.autoattack.combat.TargetFilter;
import com.core.autoattack.config.AutoAttackConfig;
import com.core.autoattack.integration.ModIntegrationManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Handles automatic attacking while the attack key is held.
 * Uses client tick events to attack as soon as the attack is fully charged.
 */
public class AttackHandler {
    private final CriticalHitChecker critChecker = new CriticalHitChecker();
    private final TargetFilter targetFilter = new TargetFilter();

    /**
     * Runs once per client tick. Any failed check skips the whole tick. Nothing happens while a
     * screen is open, so holding the attack key in a menu never attacks.
     */
    @SubscribeEvent
    public void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        // Check if attack is enabled in config
        if (!AutoAttackConfig.isAttackEnabled()) {
            return;
        }

        // Check if auto-attack should be disabled for compatibility
        if (ModIntegrationManager.shouldDisableAutoAttack()) {
            return;
        }

        // Get the player
        LocalPlayer player = mc.player;

        // Check if player is holding attack button
        if (!mc.options.keyAttack.isDown()) {
            return;
        }

        // Check if player is in a state that allows attacking
        if (!canAttack(player)) {
            return;
        }

        // Check attack cooldown using the player's attack strength
        float attackStrength = player.getAttackStrengthScale(0.0f);
        // A scale of 1.0 means fully recharged. Comparing against 0.99 tolerates float rounding,
        // so a full charge is not missed.
        if (attackStrength < 0.99f) {
            return;
        }

        // Check critical hit requirement if enabled
        if (AutoAttackConfig.shouldWaitForCrit() && !critChecker.canCrit(player)) {
            return;
        }

        // Perform the attack if there's a valid target
        if (mc.hitResult != null && mc.hitResult.getType() == HitResult.Type.ENTITY) {
            // The cast is valid only because the ENTITY type was checked just before.
            EntityHitResult entityHit = (EntityHitResult) mc.hitResult;
            Entity target = entityHit.getEntity();

            if (targetFilter.isValidTarget(target)) {
                performAttack(mc, player, target);
            }
        }
    }

    /**
     * isUsingItem stops auto-attack while the player is using an item, such as eating or drawing a
     * bow.
     */
    private boolean canAttack(LocalPlayer player) {
        return !player.isDeadOrDying() &&
               !player.isSpectator() &&
               !player.isUsingItem();
    }

    /**
     * Both the attack and the arm swing run only for a target that is attackable and still alive.
     */
    private void performAttack(Minecraft mc, LocalPlayer player, Entity target) {
        if (target.isAttackable() && target.isAlive()) {
            mc.gameMode.attack(player, target);
            player.swing(InteractionHand.MAIN_HAND);
        }
    }
}
