// Stand-in for Forge 1.12's net.minecraftforge.fml.common.registry.GameRegistry (registers tile entity classes under their ids).
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();

    /** registerTileEntity: an id may name one class only. */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate tile entity id: " + key);
        }
        TILE_ENTITIES.put(key, tileEntityClass);
    }
}
