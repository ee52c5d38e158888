// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityProvider (base of Entity, ItemStack and TileEntity: holds the capability providers attached to the object).
package net.minecraftforge.common.capabilities;

import java.util.Collections;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> capabilities = Collections.emptyMap();

    /** baseClass is what AttachCapabilitiesEvent handlers filter on, e.g. Entity.class. */
    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    /** Posts AttachCapabilitiesEvent for this object on MinecraftForge.EVENT_BUS and keeps what the handlers attached. */
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    /** The attached providers by key, in attachment order. */
    public final Map<ResourceLocation, ICapabilityProvider> getAttachedCapabilities() {
        return capabilities;
    }

    /** The saved state of every attached provider that can be saved, by key (stored as "ForgeCaps"). */
    protected final CompoundNBT serializeCaps() {
        CompoundNBT tag = new CompoundNBT();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof INBTSerializable) {
                tag.func_218657_a(e.getKey().toString(), ((INBTSerializable<?>) e.getValue()).serializeNBT());
            }
        }
        return tag;
    }

    /** Hands each attached provider the state saved under its key. */
    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundNBT tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            INBT saved = tag.func_74781_a(e.getKey().toString());
            if (saved != null && e.getValue() instanceof INBTSerializable) {
                ((INBTSerializable<INBT>) e.getValue()).deserializeNBT(saved);
            }
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : capabilities.values()) {
            LazyOptional<T> ret = p.getCapability(cap, side);
            if (ret != null && ret.isPresent()) {
                return ret;
            }
        }
        return LazyOptional.empty();
    }

    /** hasCapability (1.12): whether an attached provider gives the capability. */
    public boolean hasCapability(Capability<?> cap, EnumFacing side) {
        return getCapability(cap, (Direction) side).isPresent();
    }
}
