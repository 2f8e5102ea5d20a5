package com.core.autoattack;

import com.core.autoattack.config.AutoAttackConfig;

import example.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once per test class as the host does (each class runs in its own JVM), and gives
 * each test a new player on the ground, no screen, no target and the default config.
 */
abstract class HostTest {
    static ModContainer container;
    /**
     * The shared client singleton, so its state carries over between tests unless resetGame clears
     * it.
     */
    final Minecraft mc = Minecraft.getInstance();
    LocalPlayer player;

    @BeforeAll
    static void loadMod() throws IOException {
        Files.deleteIfExists(Path.of("config", "autoattack-client.toml")); // a fresh install
        container = ExampleHost.load();
    }

    @BeforeEach
    void resetGame() {
        // The config values are static and shared by every test in the class, so each one is set
        // back to its default.
        AutoAttackConfig.SPEC.values.values().forEach(value -> value.set(value.getDefault()));
        player = new LocalPlayer();
        mc.player = player;
        mc.screen = null;
        mc.hitResult = null;
        // A new game mode, so every test starts with an empty hit list.
        mc.gameMode = new MultiPlayerGameMode();
        mc.options.keyAttack.setDown(false);
    }

    void aimAt(Entity target) {
        mc.hitResult = new EntityHitResult(target);
    }

    /**
     * Each tick runs the player tick, then ClientTickEvent.Post.
     */
    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            mc.tick();
        }
    }
}
