// Stand-in for Minecraft 1.12's net.minecraft.item.ItemSpade: the 1.12 name of a shovel, as an interface; the stand-in has no shovel item, so none implements it.
package net.minecraft.item;

public interface ItemSpade {
}
