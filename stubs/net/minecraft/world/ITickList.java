// Stand-in for Minecraft 1.16.5's net.minecraft.world.ITickList (updates scheduled to run some ticks later).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    /** Schedules an update of target at pos, delay ticks from now. */
    void func_205360_a(BlockPos pos, T target, int delay);
}
