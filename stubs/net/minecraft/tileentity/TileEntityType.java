// Stand-in for Minecraft 1.16.5's net.minecraft.tileentity.TileEntityType (a kind of tile entity, with the factory that makes one).
package net.minecraft.tileentity;

import java.util.function.Supplier;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    /** create: a new tile entity of this type. */
    public T func_200968_a() {
        return factory.get();
    }
}
