// Stand-in for Minecraft 1.12's net.minecraft.world.storage.MapStorage (a world's saved data, kept by name).
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    /** getOrLoadData: the data kept under the name, or null when there is none (or it is of another class). */
    @Nullable
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loaded.get(name);
        return clazz.isInstance(data) ? data : null;
    }

    /** setData: keeps the data under the name. */
    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }
}
