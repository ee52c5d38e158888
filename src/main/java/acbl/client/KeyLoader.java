package acbl.client;

import net.minecraft.client.settings.KeyBinding;

/**
 * Static key binding holders; each stays null until something assigns it.
 */
public class KeyLoader
{
    public static KeyBinding eagleVision;

    public static KeyBinding assassinate;

    public static KeyBinding leftHand;

    public static KeyBinding hookBlade;

    public static KeyBinding queryLevel;
}
