package com.core.autoattack.handler;

import com.core.autoattack.config.AutoAttackConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Handles automatic bow release.
 * Releases a drawn bow after it reaches full charge.
 */
public class BowHandler {
    /**
     * This only releases a bow the player is already drawing. It never starts a draw.
     */
    @SubscribeEvent
    public void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        // Check if auto-bow is enabled in config
        if (!AutoAttackConfig.isBowEnabled()) {
            return;
        }

        LocalPlayer player = mc.player;

        // Check if player is using a bow
        if (isUsingBow(player)) {
            handleBowDrawing(mc, player);
        }
    }

    private boolean isUsingBow(LocalPlayer player) {
        if (!player.isUsingItem()) return false;

        ItemStack item = player.getUseItem();
        // Both the BowItem class and the BOW use animation must match.
        return item.getItem() instanceof BowItem &&
               item.getUseAnimation() == UseAnim.BOW;
    }

    private void handleBowDrawing(Minecraft mc, LocalPlayer player) {
        int ticksUsed = player.getTicksUsingItem();

        // Release bow after full charge (20 ticks = 1 second)
        if (ticksUsed >= 21) {
            releaseBow(mc, player);
        }
    }

    private void releaseBow(Minecraft mc, LocalPlayer player) {
        // gameMode can be null, for example with no level loaded, so the release is skipped then.
        if (mc.gameMode != null) {
            mc.gameMode.releaseUsingItem(player);
        }
    }
}
