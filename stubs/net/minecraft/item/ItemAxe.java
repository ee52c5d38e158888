// Stand-in for Minecraft 1.12's net.minecraft.item.ItemAxe: the 1.12 name of an axe, as an interface; the stand-in has no axe item, so none implements it.
package net.minecraft.item;

public interface ItemAxe {
}
