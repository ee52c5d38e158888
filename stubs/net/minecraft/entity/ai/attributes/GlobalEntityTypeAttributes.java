// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes (default attributes of each living entity type).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAP = new HashMap<>();

    /** Gives a type its default attributes (the vanilla types at their class init; mod types from EntityAttributeCreationEvent). */
    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        MAP.put(type, map);
    }

    /** getAttributesForEntity: the type's map, or null when none was given. */
    public static AttributeModifierMap func_233835_a_(EntityType<?> type) {
        return MAP.get(type);
    }
}
