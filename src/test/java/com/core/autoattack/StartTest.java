/*
 * Checks what a client load registers, using the container HostTest loaded. The config spec is
 * registered as the CLIENT config, a config screen factory builds a ConfigScreen, and the config
 * key is among the options' key mappings. It then checks that the handlers are live: five ticks of
 * holding attack at a monster give one hit, and G opens the config screen.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.config.AutoAttackConfig;
import com.core.autoattack.gui.ConfigScreen;
import com.core.autoattack.handler.KeyInputHandler;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.monster.Monster;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
    @Test
    void clientStartRegistersConfigScreenFactoryKeyAndHandlers() {
        assertSame(AutoAttackConfig.SPEC, container.configs.get(ModConfig.Type.CLIENT));
        Screen modList = new Screen(Component.literal("Mods")) {};
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigScreen.class, factory.createScreen(mc, modList));
        assertTrue(mc.options.keyMappings.contains(KeyInputHandler.openConfigKey));

        aimAt(new Monster());
        mc.options.keyAttack.setDown(true);
        ticks(5);
        assertEquals(1, mc.gameMode.hits.size());
        mc.pressKey(InputConstants.KEY_G);
        assertInstanceOf(ConfigScreen.class, mc.screen);
    }
}
