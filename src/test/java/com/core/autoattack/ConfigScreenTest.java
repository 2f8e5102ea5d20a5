/*
 * Checks the config screen through the stubbed Screen and GuiGraphics, which record each draw call
 * as a string. Layout is checked by comparing those strings, and clicks are made at fixed
 * coordinates in the 427 by 240 window, whose centre x is 213. G opens the screen only when no
 * other screen is open. Tabs, checkboxes, Reset and Done are driven through mouseClicked, and the
 * config is read back through AutoAttackConfig's static getters. One test saves and reloads the
 * config to check that a changed switch changes the attack.
 */
package com.core.autoattack;

import static org.junit.jupiter.api.Assertions.*;

import com.core.autoattack.config.AutoAttackConfig;
import com.core.autoattack.gui.ConfigScreen;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.monster.Monster;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends HostTest {
    private final Screen modList = new Screen(Component.literal("Mods")) {};

    /**
     * Renders the open screen once into a fresh GuiGraphics and returns its draw log. The mouse
     * position decides which checkbox draws as highlighted.
     */
    private List<String> render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void gKeyOpensTheConfigScreenOnlyInGame() {
        // With another screen open, G leaves that screen in place.
        mc.setScreen(modList);
        mc.pressKey(InputConstants.KEY_G);
        assertSame(modList, mc.screen);

        mc.setScreen(null);
        mc.pressKey(InputConstants.KEY_G);
        assertInstanceOf(ConfigScreen.class, mc.screen);
        mc.screen.mouseClicked(220, 215, 0); // Done, with no parent
        assertNull(mc.screen);
    }

    @Test
    void tabsCheckboxesResetAndDoneChangeTheConfig() {
        // Opens the screen as the mod list would, through the factory the mod registered, with
        // modList as the parent that Done returns to.
        mc.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mc, modList));
        List<String> drawn = render(0, 0);
        assertEquals("blurred background", drawn.get(0)); // under the text, and only once
        assertEquals(1, Collections.frequency(drawn, "blurred background"));
        assertTrue(drawn.containsAll(List.of("text AutoAttack Settings centred at 213,6",
                "text §eMain Settings centred at 213,38", "sprite minecraft:widget/checkbox_selected at 113,50",
                "text Auto-Attack Enabled at 137,56", "text Auto-Bow Enabled at 137,81")));

        mc.screen.mouseClicked(200, 30, 0); // Attack tab
        mc.screen.mouseClicked(120, 55, 0); // Force Critical Hits
        // Force Critical Hits is on by default, so one click turns it off.
        assertFalse(AutoAttackConfig.isForceCrit());
        assertTrue(render(120, 55).containsAll(List.of("text §eAttack Settings centred at 213,38",
                "sprite minecraft:widget/checkbox_highlighted at 113,50", "text Force Critical Hits at 137,56",
                "sprite minecraft:widget/checkbox at 113,75", "text Wait for Critical Hits at 137,81")));

        mc.screen.mouseClicked(220, 215, 0); // Done
        assertSame(modList, mc.screen);
        resetGame(); // a restart: the defaults, then the saved config
        // Registering the spec again reads back the file that Done saved. Force crit is therefore
        // off despite the defaults resetGame set, and the first auto-attack is not critical.
        new ModContainer(AutoAttackMod.MODID).registerConfig(ModConfig.Type.CLIENT, AutoAttackConfig.SPEC);
        aimAt(new Monster());
        mc.options.keyAttack.setDown(true);
        ticks(5);
        assertFalse(mc.gameMode.hits.get(0).critical());

        mc.setScreen(new ConfigScreen(null));
        mc.screen.mouseClicked(300, 30, 0); // Filters tab
        mc.screen.mouseClicked(120, 105, 0); // Target Passive Mobs
        assertTrue(AutoAttackConfig.canTargetPassive());
        assertTrue(render(0, 0).contains("text Target Passive Mobs at 137,106"));
        // Reset puts both switches back to their defaults: force crit on and passive targeting
        // off.
        mc.screen.mouseClicked(120, 215, 0); // Reset
        assertTrue(AutoAttackConfig.isForceCrit());
        assertFalse(AutoAttackConfig.canTargetPassive());
        assertTrue(render(0, 0).contains("sprite minecraft:widget/checkbox at 113,100"));
    }
}
