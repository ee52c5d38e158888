// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLiving: the 1.12 name of a mob, between MobEntity and CreatureEntity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends MobEntity {
    protected EntityLiving(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }
}
