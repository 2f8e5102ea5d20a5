package com.core.autoattack.handler;

import com.core.autoattack.gui.ConfigScreen;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Handles key binding registration and input.
 */
public class KeyInputHandler {
    /**
     * Stays null until registerKeyBindings runs. onKeyInput dereferences it, so registration must
     * happen before any key event arrives.
     */
    public static KeyMapping openConfigKey;

    /**
     * Called by MOD event bus to register key mappings.
     */
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        // Create and register the config key
        openConfigKey = new KeyMapping(
                "key.autoattack.open_config",  // Translation key
                InputConstants.KEY_G,                   // Default key (G)
                "key.categories.autoattack"    // Category
        );
        event.register(openConfigKey);
    }

    /**
     * Called by GAME event bus to handle key input.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();

        // Only handle when in-game
        if (mc.player == null) return;

        // Open the config screen if the key was pressed and no screen is open
        if (openConfigKey.consumeClick()) {
            // consumeClick runs even when a screen is open, so a press made then is discarded
            // rather than saved for later.
            if (mc.screen == null) {
                // null is passed as the parent screen.
                mc.setScreen(new ConfigScreen(null));
            }
        }
    }
}
