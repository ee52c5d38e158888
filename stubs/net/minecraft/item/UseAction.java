// Stand-in for Minecraft 1.16.5's net.minecraft.item.UseAction (how an item is used while held down).
package net.minecraft.item;

public enum UseAction {
    NONE,
    BLOCK,
    DRINK,
    SPEAR
}
