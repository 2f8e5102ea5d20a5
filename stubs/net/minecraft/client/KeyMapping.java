// Stand-in for Minecraft's KeyMapping (not the real game): a key's held state and its pending clicks.
package net.minecraft.client;

public class KeyMapping {
    private final int key;
    private boolean down;
    private int clickCount;

    /**
     * Name and category are ignored, unlike Minecraft's KeyMapping.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    /** Takes one pending click, if there is one. */
    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    void click(int pressedKey) {
        if (pressedKey == key) {
            clickCount++;
        }
    }
}
