/*
 * Bootstraps the mod: the loader builds this class with the mod event bus and container. The
 * constructor always registers a client-side config spec. Only on the client distribution does it
 * also attach the config screen, the key binding listener, four game-event handlers and the
 * integration setup. On a dedicated server only the config registration runs, so the client-only
 * classes are not touched there.
 */
package com.core.autoattack;

import com.core.autoattack.config.AutoAttackConfig;
import com.core.autoattack.gui.ConfigScreen;
import com.core.autoattack.handler.AttackHandler;
import com.core.autoattack.handler.BowHandler;
import com.core.autoattack.handler.ForceCritHandler;
import com.core.autoattack.handler.KeyInputHandler;
import com.core.autoattack.integration.ModIntegrationManager;
import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * Main mod initialization class for AutoAttack
 * Handles mod lifecycle, event registration, and component initialization
 */
@Mod(AutoAttackMod.MODID)
public class AutoAttackMod {
    public static final String MODID = "autoattack";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * KeyInputHandler is used twice. Its static method is a listener on the mod bus, and a
     * separate instance goes on the NeoForge game bus for its instance listeners.
     */
    public AutoAttackMod(IEventBus modEventBus, ModContainer container) {
        LOGGER.info("[AutoAttack] Initializing AutoAttack Mod for Minecraft 1.21.1");

        // Register configuration
        container.registerConfig(ModConfig.Type.CLIENT, AutoAttackConfig.SPEC);

        // Client-only initialization
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The factory ignores its client argument and opens ConfigScreen with the calling
            // screen as parent, which ConfigScreen returns to when it closes.
            container.registerExtensionPoint(IConfigScreenFactory.class,
                    (mc, parent) -> new ConfigScreen(parent));

            // Register mod event listeners
            modEventBus.addListener(KeyInputHandler::registerKeyBindings);

            // Register game event handlers
            NeoForge.EVENT_BUS.register(new KeyInputHandler());
            NeoForge.EVENT_BUS.register(new AttackHandler());
            NeoForge.EVENT_BUS.register(new BowHandler());
            NeoForge.EVENT_BUS.register(new ForceCritHandler());

            // Initialize mod integrations
            ModIntegrationManager.initialize();

            LOGGER.info("[AutoAttack] Client-side handlers registered successfully");
        }
    }
}
