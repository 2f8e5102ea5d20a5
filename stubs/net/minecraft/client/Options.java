// Stand-in for Minecraft's Options (not the real game): the key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
    /** Bound to the left mouse button. */
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, "key.categories.gameplay");
    /** The mappings that key presses reach; RegisterKeyMappingsEvent adds the mods' own. */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyAttack));
}
