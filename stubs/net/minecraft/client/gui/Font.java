// Stand-in for Minecraft's Font (not the real game): GuiGraphics writes text down rather than drawing glyphs.
package net.minecraft.client.gui;

public class Font {
}
