// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.LookAtGoal (look at nearby entities of a class).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
    }
}
