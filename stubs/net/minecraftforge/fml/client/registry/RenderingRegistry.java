// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry (which renderer factory draws each entity type).
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType, IRenderFactory<? super T> renderFactory) {
        // Only stored here: nothing reads FACTORIES, unlike Forge, which builds entity renderers
        // from these factories.
        FACTORIES.put(entityType, renderFactory);
    }

}
