// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (a registry mapping names to game objects).
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    Class<V> getRegistrySuperType();

    /** Registers an entry under the registry name it carries. */
    void register(V value);

    /** Registers value under key, naming it key when it is a registry entry without a name. */
    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    Collection<V> getValues();
}
