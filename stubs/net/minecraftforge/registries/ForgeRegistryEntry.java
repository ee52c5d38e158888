// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry (base class of Item, Block, Effect, EntityType ...: holds the registry name).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Holds an entry's registry name, which can be set only once; Forge's overload taking a single
 * string name is absent here.
 */
public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        }
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
