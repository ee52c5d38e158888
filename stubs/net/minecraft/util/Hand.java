// Stand-in for Minecraft 1.16.5's net.minecraft.util.Hand (main hand or off hand).
package net.minecraft.util;

public enum Hand implements EnumHand {
    MAIN_HAND,
    OFF_HAND
}
