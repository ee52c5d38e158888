// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.Goal (one thing a mob may do; here only its settings are kept).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
