// Stand-in for Minecraft 1.16.5's net.minecraft.client.settings.KeyBinding (a named key with a press state; the host presses it).
package net.minecraft.client.settings;

public class KeyBinding {
    public final String description;
    private int pendingPresses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
    }

    /** Host hook: the key goes down; this counts as one press. */
    public synchronized void press() {
        pendingPresses++;
    }

    /** isPressed: true once for each press not yet taken. */
    public synchronized boolean func_151468_f() {
        if (pendingPresses == 0) {
            return false;
        }
        pendingPresses--;
        return true;
    }
}
