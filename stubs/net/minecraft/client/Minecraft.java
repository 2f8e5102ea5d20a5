// Stand-in for Minecraft 1.21.1's client (not the real game): the client's state, and the host's ticks, key presses and screens.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    /** The GUI-scaled window size that screens are laid out in. */
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Font font = new Font();
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public LocalPlayer player;
    public Screen screen;
    public HitResult hitResult;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Shows the screen, laid out in the window, or closes the open one when given null. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    /** One client tick: the player ticks, then ClientTickEvent.Post goes out on the game bus. */
    public void tick() {
        if (player != null) {
            player.tick();
        }
        // Only Post is sent; Minecraft also sends ClientTickEvent.Pre before the tick.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** A key press: each registered mapping bound to the key counts a click, then InputEvent.Key goes out. */
    public void pressKey(int key) {
        for (KeyMapping mapping : options.keyMappings) {
            mapping.click(key);
        }
        NeoForge.EVENT_BUS.post(new InputEvent.Key());
    }
}
