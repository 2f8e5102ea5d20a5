// Stand-in for Minecraft's BowItem (not the real game): drawn with the bow animation.
package net.minecraft.world.item;

public class BowItem extends Item {
    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BOW;
    }
}
