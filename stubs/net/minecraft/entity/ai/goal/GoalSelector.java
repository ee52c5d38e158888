// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.GoalSelector (a mob's goals by priority; the stand-in keeps them, runs no AI).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    /** addGoal: lower priority numbers come first. */
    public void func_75776_a(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    /** The goals as registered, by priority (host use). */
    public List<PrioritizedGoal> goals() {
        return Collections.unmodifiableList(goals);
    }

    /** A goal with its priority. */
    public static class PrioritizedGoal {
        public final int priority;
        public final Goal goal;

        PrioritizedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        @Override
        public String toString() {
            return priority + ": " + goal;
        }
    }
}
