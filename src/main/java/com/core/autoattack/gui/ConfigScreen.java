/*
 * Shows three tabs of checkboxes bound to the config values. Every tab change, and the reset
 * button, clears all widgets and reruns init. That rebuilds the tab row, the current tab's
 * checkboxes and the bottom buttons from scratch, so each checkbox reads its starting state from
 * the config at that moment. A checkbox writes its value straight into the config when toggled.
 * The file is saved only in onClose, after which the parent screen is shown again.
 */
package com.core.autoattack.gui;

import com.core.autoattack.config.AutoAttackConfig;
import com.core.autoattack.gui.widget.ConfigCheckbox;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Configuration screen for AutoAttack mod
 * Provides in-game settings using Minecraft's screen API
 * Features: Tabbed interface
 */
public class ConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Also indexes tabNames in render, so it must stay within 0 to 2.
     */
    private int currentTab = TAB_MAIN;

    // Layout constants
    private static final int TAB_MAIN = 0;
    private static final int TAB_ATTACK = 1;
    private static final int TAB_FILTERS = 2;
    private static final int CONTENT_START_Y = 50;
    private static final int ROW_HEIGHT = 25;

    public ConfigScreen(Screen parent) {
        super(Component.translatable("autoattack.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();

        // For example, width 400 gives centerX 200 and tabStartX 200 - 150 = 50, so the three
        // 100-wide tabs cover 50 to 350.
        int centerX = this.width / 2;
        int tabWidth = 100;
        int totalTabWidth = tabWidth * 3;
        int tabStartX = centerX - (totalTabWidth / 2);

        // Create tab buttons at the top
        addRenderableWidget(Button.builder(Component.translatable("autoattack.tab.main"),
                btn -> switchTab(TAB_MAIN))
            .bounds(tabStartX, 20, tabWidth, 20)
            .build());

        addRenderableWidget(Button.builder(Component.translatable("autoattack.tab.attack"),
                btn -> switchTab(TAB_ATTACK))
            .bounds(tabStartX + tabWidth, 20, tabWidth, 20)
            .build());

        addRenderableWidget(Button.builder(Component.translatable("autoattack.tab.filters"),
                btn -> switchTab(TAB_FILTERS))
            .bounds(tabStartX + (tabWidth * 2), 20, tabWidth, 20)
            .build());

        // Create widgets for the current tab
        loadTabWidgets();

        // Reset and Close buttons at bottom
        addRenderableWidget(Button.builder(Component.translatable("autoattack.button.reset"),
                btn -> resetToDefaults())
            .bounds(centerX - 100, this.height - 30, 95, 20)
            .build());

        addRenderableWidget(Button.builder(Component.translatable("gui.done"),
                btn -> onClose())
            .bounds(centerX + 5, this.height - 30, 95, 20)
            .build());
    }

    private void switchTab(int tab) {
        currentTab = tab;
        // clearWidgets must come first. init only adds widgets, so without it the new tab's
        // checkboxes and buttons would stack on top of the old ones.
        clearWidgets();
        init(); // Recreate widgets for new tab
    }

    private void loadTabWidgets() {
        // Checkboxes start 100 left of center and are 200 wide, so they sit centered under the tab
        // row.
        int x = this.width / 2 - 100;

        // There is no default branch, so any other value of currentTab shows no checkboxes.
        switch (currentTab) {
            case TAB_MAIN:
                loadMainTab(x);
                break;
            case TAB_ATTACK:
                loadAttackTab(x);
                break;
            case TAB_FILTERS:
                loadFiltersTab(x);
                break;
        }
    }

    private void loadMainTab(int x) {
        int y = CONTENT_START_Y;

        // Attack Enabled (master switch)
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.attack_enabled"),
            font,
            AutoAttackConfig.INSTANCE.attackEnabled.get(),
            value -> AutoAttackConfig.INSTANCE.attackEnabled.set(value)));
        // Rows are 25 apart with 20-pixel widgets, leaving a 5-pixel gap. The first row starts at
        // 50, just below the tab header text drawn at 38.
        y += ROW_HEIGHT;

        // Bow Enabled
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.bow_enabled"),
            font,
            AutoAttackConfig.INSTANCE.bowEnabled.get(),
            value -> AutoAttackConfig.INSTANCE.bowEnabled.set(value)));
    }

    private void loadAttackTab(int x) {
        int y = CONTENT_START_Y;

        // Force Crit
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.force_crit"),
            font,
            AutoAttackConfig.INSTANCE.forceCrit.get(),
            value -> AutoAttackConfig.INSTANCE.forceCrit.set(value)));
        y += ROW_HEIGHT;

        // Wait For Crit
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.wait_for_crit"),
            font,
            AutoAttackConfig.INSTANCE.waitForCrit.get(),
            value -> AutoAttackConfig.INSTANCE.waitForCrit.set(value)));
    }

    private void loadFiltersTab(int x) {
        int y = CONTENT_START_Y;

        // Target Players
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.target_players"),
            font,
            AutoAttackConfig.INSTANCE.targetPlayers.get(),
            value -> AutoAttackConfig.INSTANCE.targetPlayers.set(value)));
        y += ROW_HEIGHT;

        // Target Hostile
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.target_hostile"),
            font,
            AutoAttackConfig.INSTANCE.targetHostile.get(),
            value -> AutoAttackConfig.INSTANCE.targetHostile.set(value)));
        y += ROW_HEIGHT;

        // Target Passive
        addRenderableWidget(new ConfigCheckbox(x, y, 200, 20,
            Component.translatable("autoattack.option.target_passive"),
            font,
            AutoAttackConfig.INSTANCE.targetPassive.get(),
            value -> AutoAttackConfig.INSTANCE.targetPassive.set(value)));
    }

    /**
     * These values must match the defaults passed to define in AutoAttackConfig. They are written
     * to the config here but saved only when the screen closes.
     */
    private void resetToDefaults() {
        AutoAttackConfig.INSTANCE.attackEnabled.set(true);
        AutoAttackConfig.INSTANCE.forceCrit.set(true);
        AutoAttackConfig.INSTANCE.waitForCrit.set(false);
        AutoAttackConfig.INSTANCE.bowEnabled.set(true);
        AutoAttackConfig.INSTANCE.targetPlayers.set(true);
        AutoAttackConfig.INSTANCE.targetHostile.set(true);
        AutoAttackConfig.INSTANCE.targetPassive.set(false);

        // Reload current tab
        clearWidgets();
        // Rebuilding makes the visible checkboxes show the reset values, since each checkbox
        // captured its initial state when it was created.
        init();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Render the background and all widgets, then the text over them
        super.render(graphics, mouseX, mouseY, partialTick);

        // Title at top center
        graphics.drawCenteredString(this.font, this.title, this.width / 2, 6, 0xFFFFFF);

        // Tab header with current tab name
        String[] tabNames = {"Main", "Attack", "Filters"};
        // Names follow the order of TAB_MAIN, TAB_ATTACK and TAB_FILTERS, so currentTab 1 gives
        // "Attack Settings". The section-sign prefix is a formatting code that colours the header
        // yellow.
        String currentTabName = tabNames[currentTab];
        graphics.drawCenteredString(this.font,
            Component.literal("§e" + currentTabName + " Settings"),
            this.width / 2, 38, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        // Saving here persists every change made by checkboxes or reset. This covers the Done
        // button and any other path that reaches onClose, such as the default close key.
        AutoAttackConfig.SPEC.save();
        this.minecraft.setScreen(this.parent);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning true lets the game pause while this screen is open in single-player.
        return true;
    }
}
