// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (the one registry implementation: names to objects, one entry per name).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Maps names to objects and back, rejecting a second entry under a name or object; unlike Forge,
 * it gives entries no numeric ids, and getValue returns null for an unknown name where Forge
 * returns the registry's default, such as air for items.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (!(value instanceof IForgeRegistryEntry<?>) || ((IForgeRegistryEntry<?>) value).getRegistryName() == null) {
            throw new IllegalStateException("Can not register an object without a registry name into " + name + ": " + value);
        }
        register(((IForgeRegistryEntry<?>) value).getRegistryName(), value);
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (value == null) {
            throw new NullPointerException("Can not register a null object under " + key + " in " + name);
        }
        if (!superType.isInstance(value)) {
            throw new IllegalArgumentException("Object " + value + " is not a " + superType.getName() + " (registry " + name + ")");
        }
        if (byName.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        }
        if (byValue.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name
                    + " (" + byValue.get(value) + " and " + key + ")");
        }
        if (value instanceof IForgeRegistryEntry<?>) {
            IForgeRegistryEntry<?> entry = (IForgeRegistryEntry<?>) value;
            if (entry.getRegistryName() == null) {
                entry.setRegistryName(key);
            } else if (!entry.getRegistryName().equals(key)) {
                throw new IllegalArgumentException("Object named " + entry.getRegistryName() + " registered as " + key);
            }
        }
        byName.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        return byName.get(key);
    }

    @Override
    public synchronized Collection<V> getValues() {
        return Collections.unmodifiableList(new java.util.ArrayList<>(byName.values()));
    }

    @Override
    public String toString() {
        return "Registry " + name;
    }
}
