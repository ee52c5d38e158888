// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.LookAtGoal (look at nearby entities of a class).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public final MobEntity entity;
    public final Class<? extends LivingEntity> watchedClass;
    public final float maxDistance;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.entity = entity;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
    }
}
