/*
 * A clickable checkbox for config screens that holds one boolean, flips it on each press and
 * passes the new value to a callback. When drawn, it picks one of four vanilla sprites by selected
 * state and hover or focus, then draws the label to the right. setSelected changes the value
 * without calling the callback.
 */
package com.core.autoattack.gui.widget;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Consumer;

/**
 * Custom checkbox widget for configuration.
 */
public class ConfigCheckbox extends AbstractButton {
    private static final ResourceLocation CHECKBOX_SELECTED_HIGHLIGHTED =
            ResourceLocation.withDefaultNamespace("widget/checkbox_selected_highlighted");
    private static final ResourceLocation CHECKBOX_SELECTED =
            ResourceLocation.withDefaultNamespace("widget/checkbox_selected");
    private static final ResourceLocation CHECKBOX_HIGHLIGHTED =
            ResourceLocation.withDefaultNamespace("widget/checkbox_highlighted");
    private static final ResourceLocation CHECKBOX =
            ResourceLocation.withDefaultNamespace("widget/checkbox");

    private boolean selected;
    private final Consumer<Boolean> onValueChange;
    private final Font font;

    public ConfigCheckbox(int x, int y, int width, int height,
                          Component message, Font font,
                          boolean initialValue,
                          Consumer<Boolean> onValueChange) {
        super(x, y, width, height, message);
        this.selected = initialValue;
        this.onValueChange = onValueChange;
        this.font = font;
    }

    @Override
    public void onPress() {
        // The value flips before the callback runs, so the consumer receives the new state; a null
        // callback is simply skipped.
        this.selected = !this.selected;
        if (onValueChange != null) {
            onValueChange.accept(selected);
        }
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        ResourceLocation texture;
        if (selected) {
            texture = isHoveredOrFocused() ?
                    CHECKBOX_SELECTED_HIGHLIGHTED : CHECKBOX_SELECTED;
        } else {
            texture = isHoveredOrFocused() ?
                    CHECKBOX_HIGHLIGHTED : CHECKBOX;
        }

        // Checkbox texture is 20x20
        int checkboxSize = 20;
        // The box is always drawn at 20x20 from the widget's top-left corner, whatever width and
        // height the constructor received.
        guiGraphics.blitSprite(texture, getX(), getY(), checkboxSize, checkboxSize);

        // Draw label to the right of checkbox
        int textX = getX() + checkboxSize + 4;
        // Centres 8-pixel-high text vertically, so a height of 20 gives getY() + 6; the label
        // starts 4 pixels past the box.
        int textY = getY() + (height - 8) / 2;
        guiGraphics.drawString(font, getMessage(), textX, textY, 0xFFFFFF);
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        this.defaultButtonNarrationText(narrationElementOutput);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This does not call onValueChange, so setting the value from code is never echoed back to the
     * callback.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
