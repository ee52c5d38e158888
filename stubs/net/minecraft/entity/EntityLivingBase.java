// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLivingBase: the 1.12 name of a living entity, between LivingEntity and MobEntity/PlayerEntity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends LivingEntity {
    protected EntityLivingBase(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }
}
