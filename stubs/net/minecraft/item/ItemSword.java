// Stand-in for Minecraft 1.12's net.minecraft.item.ItemSword: the 1.12 name of a sword, an interface that SwordItem implements.
package net.minecraft.item;

public interface ItemSword {
}
