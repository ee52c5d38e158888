// Stand-in for Minecraft 1.12's net.minecraft.item.ItemPickaxe: the 1.12 name of a pickaxe, as an interface; the stand-in has no pickaxe item, so none implements it.
package net.minecraft.item;

public interface ItemPickaxe {
}
