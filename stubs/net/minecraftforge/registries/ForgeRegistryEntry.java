// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry (base class of Item, Block, Effect, EntityType ...: holds the registry name).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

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

    /** "modid:name" as given, or a bare name in the namespace of the mod being loaded ("minecraft" outside). */
    public final V setRegistryName(String name) {
        int colon = name.indexOf(':');
        if (colon >= 0) {
            return setRegistryName(new ResourceLocation(name.substring(0, colon), name.substring(colon + 1)));
        }
        return setRegistryName(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name));
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
