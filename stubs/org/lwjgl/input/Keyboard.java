// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard (the keyboard device: which keys are held down; the host presses them).
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_A = 30;
    public static final int KEY_D = 32;
    public static final int KEY_SPACE = 57;

    private static final Set<Integer> DOWN = new HashSet<>();

    /** Whether the key is held down now. */
    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    /** The key of a name ("SPACE", "A"), or KEY_NONE. */
    public static int getKeyIndex(String keyName) {
        try {
            return Keyboard.class.getField("KEY_" + keyName).getInt(null);
        } catch (ReflectiveOperationException e) {
            return KEY_NONE;
        }
    }

    /** Host: the key goes down or comes up. */
    public static void setKeyDown(int key, boolean down) {
        if (down) {
            DOWN.add(key);
        } else {
            DOWN.remove(key);
        }
    }
}
