// Stand-in for NeoForge's InputEvent (not the real loader).
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
    /** Posted after a key press has reached the key mappings. */
    public static class Key extends InputEvent {
    }
}
