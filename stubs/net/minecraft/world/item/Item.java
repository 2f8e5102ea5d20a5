// Stand-in for Minecraft's Item (not the real game).
package net.minecraft.world.item;

public class Item {
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE;
    }
}
