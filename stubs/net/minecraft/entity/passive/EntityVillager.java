// Stand-in for Minecraft 1.12's net.minecraft.entity.passive.EntityVillager: the 1.12 name of a villager, between CreatureEntity and VillagerEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EntityVillager extends CreatureEntity {
    protected EntityVillager(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }
}
