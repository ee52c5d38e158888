// Stand-in for Minecraft 1.16.5's net.minecraft.util.RegistryKey (a typed name of a registered thing, e.g. a dimension).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/** Keys are interned: one name gives one key object, so keys compare with ==. */
public class RegistryKey<T> {
    private static final Map<ResourceLocation, RegistryKey<?>> KEYS = new HashMap<>();

    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location) {
        this.location = location;
    }

    /** The key of the given name. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> RegistryKey<T> create(ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(location, RegistryKey::new);
    }

    @Override
    public String toString() {
        return "RegistryKey[" + location + "]";
    }
}
