// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.MoveTowardsTargetGoal (walk towards the target within a distance).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsTargetGoal extends Goal {
    public MoveTowardsTargetGoal(CreatureEntity creature, double speed, float maxTargetDistance) {
    }
}
