// Stand-in for Minecraft 1.16.5's net.minecraft.entity.CreatureEntity (a mob that walks about).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends EntityLiving {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }
}
