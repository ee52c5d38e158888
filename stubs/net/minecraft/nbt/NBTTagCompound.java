// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagCompound: the 1.12 name of a compound tag, below CompoundNBT.
package net.minecraft.nbt;

public class NBTTagCompound extends CompoundNBT implements NBTBase {
    public NBTTagCompound() {
    }

    /** setTag (1.12): puts the value under the key. */
    public void func_74782_a(String key, INBT value) {
        func_218657_a(key, value);
    }
}
