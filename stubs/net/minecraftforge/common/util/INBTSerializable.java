// Stand-in for Forge's net.minecraftforge.common.util.INBTSerializable (an object that saves to and loads from an NBT tag).
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
