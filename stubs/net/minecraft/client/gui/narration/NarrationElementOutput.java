// Stand-in for Minecraft's NarrationElementOutput (not the real game): takes what a widget narrates.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    /**
     * Takes no NarratedElementType, unlike Minecraft.
     */
    void add(Component text);
}
