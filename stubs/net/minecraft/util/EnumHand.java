// Stand-in for Minecraft 1.12's net.minecraft.util.EnumHand: the 1.12 name of Hand, which implements it; its constants are Hand's.
package net.minecraft.util;

public interface EnumHand {
    Hand MAIN_HAND = Hand.MAIN_HAND;
    Hand OFF_HAND = Hand.OFF_HAND;
}
