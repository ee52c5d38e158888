// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockRayTraceResult (a hit on a block).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /** A hit at the point on the given face of the block at pos. */
    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos) {
        super(hitVec);
        this.face = face;
        this.pos = pos;
    }

    /** getFace: the face hit. */
    public Direction func_216354_b() {
        return face;
    }

    /** The block hit. */
    public BlockPos func_216350_a() {
        return pos;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return RayTraceResult.Type.BLOCK;
    }
}
