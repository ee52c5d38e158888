// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorld (a world as blocks see it on a neighbour change).
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IBlockReader {
    /** The fluid updates waiting to run. */
    ITickList<Fluid> func_205219_F_();
}
