/*
 * Loads the mod as a dedicated server and checks that it registers no client parts: no config
 * screen factory and no config key. It then holds attack at a monster for ten ticks and presses G,
 * expecting no attack and no screen.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.handler.KeyInputHandler;
import com.mojang.blaze3d.platform.InputConstants;

import example.ExampleHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

class ServerStartTest {
    @Test
    void dedicatedServerRegistersNoHandler() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertTrue(ExampleHost.load().getCustomExtension(IConfigScreenFactory.class).isEmpty());
        assertNull(KeyInputHandler.openConfigKey);

        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.hitResult = new EntityHitResult(new Monster());
        mc.options.keyAttack.setDown(true);
        for (int i = 0; i < 10; i++) {
            mc.tick();
        }
        mc.pressKey(InputConstants.KEY_G);
        assertTrue(mc.gameMode.hits.isEmpty());
        assertNull(mc.screen);
    }
}
