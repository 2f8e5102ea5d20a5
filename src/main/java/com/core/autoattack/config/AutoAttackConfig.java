/*
 * Holds the client config. One static spec and one instance are built together, so each value
 * field is bound to a key in the spec, and the static getters read the current value through
 * INSTANCE. ConfigScreen sets the same fields and saves the spec. Keys are grouped into three
 * sections: attack, bow and filters.
 */
package com.core.autoattack.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Configuration handler for AutoAttack mod
 * Uses NeoForge Config API for type-safe configuration
 */
public class AutoAttackConfig {
    public static final ModConfigSpec SPEC;
    public static final AutoAttackConfig INSTANCE;

    // Attack settings
    public final ModConfigSpec.BooleanValue attackEnabled;
    public final ModConfigSpec.BooleanValue forceCrit;
    public final ModConfigSpec.BooleanValue waitForCrit;

    // Bow settings
    public final ModConfigSpec.BooleanValue bowEnabled;

    // Target filter settings
    public final ModConfigSpec.BooleanValue targetPlayers;
    public final ModConfigSpec.BooleanValue targetHostile;
    public final ModConfigSpec.BooleanValue targetPassive;

    static {
        // configure calls the private constructor with a fresh builder and returns both the built
        // instance and the finished spec. Both static finals must be assigned here in the static
        // block.
        Pair<AutoAttackConfig, ModConfigSpec> pair = 
            new ModConfigSpec.Builder().configure(AutoAttackConfig::new);
        INSTANCE = pair.getLeft();
        SPEC = pair.getRight();
    }

    private AutoAttackConfig(ModConfigSpec.Builder builder) {
        // Attack settings
        builder.comment("Attack Settings")
            .push("attack");
        // The key becomes attack.enabled. The bow setting reuses the short name "enabled" and
        // stays distinct only because of the push and pop calls around each section.
        attackEnabled = builder
            .comment("Enable auto-attack feature")
            .define("enabled", true);
        forceCrit = builder
            .comment("Force every attack to be a critical hit")
            .define("forceCrit", true);
        waitForCrit = builder
            .comment("Wait for natural critical hit conditions before attacking")
            .define("waitForCrit", false);
        // Each pop must match a push, otherwise later keys nest under the previous section. For
        // example, bow.enabled would become attack.bow.enabled.
        builder.pop();

        // Bow settings
        builder.comment("Bow Settings")
            .push("bow");
        bowEnabled = builder
            .comment("Enable auto-bow feature")
            .define("enabled", true);
        builder.pop();

        // Target filter settings
        builder.comment("Target Filter Settings")
            .push("filters");
        targetPlayers = builder
            .comment("Allow targeting other players")
            .define("targetPlayers", true);
        targetHostile = builder
            .comment("Allow targeting hostile mobs")
            .define("targetHostile", true);
        targetPassive = builder
            .comment("Allow targeting passive mobs")
            .define("targetPassive", false);
        builder.pop();
    }

    // Getter methods
    public static boolean isAttackEnabled() {
        return INSTANCE.attackEnabled.get();
    }

    public static boolean isForceCrit() {
        return INSTANCE.forceCrit.get();
    }

    public static boolean shouldWaitForCrit() {
        return INSTANCE.waitForCrit.get();
    }

    public static boolean isBowEnabled() {
        return INSTANCE.bowEnabled.get();
    }

    public static boolean canTargetPlayers() {
        return INSTANCE.targetPlayers.get();
    }

    public static boolean canTargetHostile() {
        return INSTANCE.targetHostile.get();
    }

    public static boolean canTargetPassive() {
        return INSTANCE.targetPassive.get();
    }
}
