/*
 * Checks which combat mods are reported when the mod loads, by reading what ExampleHost.load
 * writes to System.err. With none of the checked ids loaded, the log says so. After the epicfight
 * and apothic_attributes ids are added to the stub ModList, a second load names Epic Fight and
 * Apotheosis but not Better Combat. Auto-attack then stays enabled, and attack speed passes
 * through unchanged at 1.6.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.integration.ModIntegrationManager;

import example.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

class IntegrationTest {
    private String startLog() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            ExampleHost.load();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    void startDetectsTheLoadedCombatMods() {
        assertTrue(startLog().contains("No compatible combat mods detected"));

        ModList.get().loadedMods.add("epicfight");
        ModList.get().loadedMods.add("apothic_attributes");
        String log = startLog();
        assertTrue(log.contains("Epic Fight detected"));
        assertTrue(log.contains("Apotheosis detected"));
        assertFalse(log.contains("Better Combat detected"));
        assertFalse(ModIntegrationManager.shouldDisableAutoAttack());

        LocalPlayer player = new LocalPlayer();
        player.attributes.put(Attributes.ATTACK_SPEED, 1.6);
        assertEquals(1.6f, ModIntegrationManager.getModifiedAttackSpeed(player));
    }
}
