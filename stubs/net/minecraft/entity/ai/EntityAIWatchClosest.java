// Stand-in for Minecraft 1.12's net.minecraft.entity.ai.EntityAIWatchClosest: the 1.12 name of LookAtGoal.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.LookAtGoal;

/**
 * Extends LookAtGoal here; in 1.12 it extends EntityAIBase.
 */
public class EntityAIWatchClosest extends LookAtGoal {
    public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        super(entityIn, watchTargetClass, maxDistance);
    }
}
