// Stand-in for Minecraft's GuiGraphics (not the real game, no renderer): writes down what is drawn and where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** One line a call, such as "blurred background", "text Main at 10,20" or "sprite minecraft:widget/checkbox at 10,20". */
    public final List<String> drawn = new ArrayList<>();

    /**
     * Returns void here; Minecraft's drawString returns an int.
     */
    public void drawString(Font font, Component text, int x, int y, int color) {
        drawn.add("text " + text.getString() + " at " + x + "," + y);
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawn.add("text " + text.getString() + " centred at " + centerX + "," + y);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " at " + x + "," + y);
    }
}
