// Stand-in for Minecraft's LivingEntity (not the real game): attributes, effects, arm swing and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public final Map<Attributes, Double> attributes = new EnumMap<>(Attributes.class);
    public final Set<MobEffects> effects = EnumSet.noneOf(MobEffects.class);
    public LivingEntity lastHurtByMob;
    public boolean onClimbable;
    /** The arm of the last swing, null before any. */
    public InteractionHand swingingArm;
    private ItemStack useItem;
    private int ticksUsingItem;

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public double getAttributeValue(Attributes attribute) {
        return attributes.getOrDefault(attribute, 0.0);
    }

    public boolean hasEffect(MobEffects effect) {
        return effects.contains(effect);
    }

    public boolean onClimbable() {
        return onClimbable;
    }

    public boolean isDeadOrDying() {
        return !isAlive();
    }

    public void swing(InteractionHand hand) {
        swingingArm = hand;
    }

    public void startUsingItem(ItemStack stack) {
        useItem = stack;
        ticksUsingItem = 0;
    }

    public void stopUsingItem() {
        useItem = null;
    }

    public boolean isUsingItem() {
        return useItem != null;
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    /**
     * Keeps the last count after stopUsingItem, whereas the game gives 0 once no item is in use.
     */
    public int getTicksUsingItem() {
        return ticksUsingItem;
    }

    /**
     * Only counts item-use ticks here, while the game's tick advances everything else about the
     * entity too.
     */
    public void tick() {
        if (useItem != null) {
            ticksUsingItem++;
        }
    }
}
