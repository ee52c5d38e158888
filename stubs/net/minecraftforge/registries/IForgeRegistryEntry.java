// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry (an object that carries its registry name).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}
