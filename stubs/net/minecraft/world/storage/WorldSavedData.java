// Stand-in for Minecraft 1.12's net.minecraft.world.storage.WorldSavedData (data a world keeps under a name, saved as NBT).
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public WorldSavedData(String name) {
    }

    /** readFromNBT: takes the data from a loaded compound. */
    public abstract void func_76184_a(NBTTagCompound nbt);

    /** writeToNBT: writes the data into the compound and returns it. */
    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    /** markDirty: the data has changed and is to be saved; the stand-in writes no world to disk, so it keeps no mark. */
    public void func_76185_a() {
    }

    /** The data written into a new compound. */
    public NBTTagCompound serializeNBT() {
        return func_189551_b(new NBTTagCompound());
    }
}
