// Stand-in for Minecraft's InputConstants (not the real game): the key codes the mod names.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_G = 71;
}
