// Stand-in for Minecraft 1.16.5's net.minecraft.world.IBlockReader (something block states can be read from).
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    /** The block state at the position. */
    BlockState func_180495_p(BlockPos pos);
}
