// Stand-in for Minecraft's net.minecraft.world.DimensionType, as 1.12 calls it: a kind of dimension, named by its world's registry key.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;

public final class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(World.field_234918_g_);

    /** The key of the worlds of this kind. */
    public final RegistryKey<World> key;

    private DimensionType(RegistryKey<World> key) {
        this.key = key;
    }
}
