// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockRayTraceResult (a hit on a block).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /** A hit at the point on the given face of the block at pos. */
    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos) {
        this(hitVec, face, pos, RayTraceResult.Type.BLOCK);
    }

    private BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, RayTraceResult.Type type) {
        super(hitVec, type, null, face, pos);
        this.face = face;
        this.pos = pos;
    }

    /** getFace: the face hit. */
    public Direction func_216354_b() {
        return face;
    }

    /** createMiss: nothing was hit; the point and face are where the look ended. */
    public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction face, BlockPos pos) {
        return new BlockRayTraceResult(hitVec, face, pos, RayTraceResult.Type.MISS);
    }

    /** The block hit. */
    public BlockPos func_216350_a() {
        return pos;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return field_72313_a;
    }
}
