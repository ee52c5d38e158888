// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLivingBase: the 1.12 name of a living entity, between LivingEntity and MobEntity/PlayerEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class EntityLivingBase extends LivingEntity {
    /** SWIM_SPEED (1.12 Forge): the same attribute as ForgeMod.SWIM_SPEED. */
    public static final Attribute SWIM_SPEED = ForgeMod.SWIM_SPEED.get();

    protected EntityLivingBase(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }
}
