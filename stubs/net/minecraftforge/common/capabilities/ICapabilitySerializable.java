// Stand-in for Forge's net.minecraftforge.common.capabilities.ICapabilitySerializable (a capability provider saved as NBT), taking the 1.12 form too.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider, INBTSerializable<T> {
    /** hasCapability (1.12) */
    boolean hasCapability(Capability<?> capability, EnumFacing facing);

    /** getCapability (1.12): the instance, or null. */
    <C> C getCapability(Capability<C> capability, EnumFacing facing);

    /** The 1.16 form, answered by the 1.12 one. */
    @Override
    default <C> LazyOptional<C> getCapability(Capability<C> cap, Direction side) {
        return hasCapability(cap, side) ? LazyOptional.of(() -> getCapability(cap, (EnumFacing) side)) : LazyOptional.empty();
    }
}
