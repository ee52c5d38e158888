// Stand-in for Minecraft 1.12's net.minecraft.world.gen.feature.WorldGenerator (a structure or feature placed while a chunk is decorated).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    /** generate: places the feature at or around the position; true if it counts as placed. */
    public abstract boolean func_180709_b(World worldIn, Random rand, BlockPos position);
}
