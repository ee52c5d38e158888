// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTBase: the 1.12 name of any NBT value, below INBT.
package net.minecraft.nbt;

public interface NBTBase extends INBT {
}
