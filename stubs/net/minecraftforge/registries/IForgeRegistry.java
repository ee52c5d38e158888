// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (a registry mapping names to game objects).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    /** Registers an entry under the registry name it carries. */
    void register(V value);

    /** Registers value under key, naming it key when it is a registry entry without a name. */
    void register(ResourceLocation key, V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
