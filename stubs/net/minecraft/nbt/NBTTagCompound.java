// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagCompound: the 1.12 name of a compound tag, below CompoundNBT.
package net.minecraft.nbt;

public class NBTTagCompound extends CompoundNBT implements NBTBase {
    public NBTTagCompound() {
    }
}
