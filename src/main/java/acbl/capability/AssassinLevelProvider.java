/*
 * Attaches one lazily created CapabilityAssassinLevel to its holder and exposes it only for
 * CapabilityLoader.ASSASSIN_LEVEL. Saving and loading are passed straight to that same instance.
 */
package acbl.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class AssassinLevelProvider implements ICapabilityProvider, INBTSerializable<CompoundNBT> {

    private IExp assassinLevelCapability;

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side){
        // Each call makes a new LazyOptional, but all of them resolve to the one stored instance,
        // and any other capability gets an empty one.
        return cap == CapabilityLoader.ASSASSIN_LEVEL ?
                LazyOptional.of(this::getOrCreateCapability).cast() : LazyOptional.empty();
    }

    @Nonnull
    IExp getOrCreateCapability(){
        if(this.assassinLevelCapability == null){
            this.assassinLevelCapability = new CapabilityAssassinLevel();
        }
        return this.assassinLevelCapability;
    }

    @Override
    public CompoundNBT serializeNBT() {
        return this.getOrCreateCapability().serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        // Going through getOrCreateCapability lets loading run before anything has asked for the
        // capability.
        this.getOrCreateCapability().deserializeNBT(nbt);
    }
}
