// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingEvent (base of events about a living entity; LivingUpdateEvent fires every tick).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEvent extends EntityEvent {
    private final LivingEntity entityLiving;

    public LivingEvent(LivingEntity entity) {
        super(entity);
        this.entityLiving = entity;
    }

    /** The entity, under its 1.12 name too (every living entity is an EntityLivingBase). */
    public EntityLivingBase getEntityLiving() {
        return (EntityLivingBase) entityLiving;
    }

    /** Posted when a living entity ticks; cancelling skips that tick. */
    @Cancelable
    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(LivingEntity e) {
            super(e);
        }
    }
}
