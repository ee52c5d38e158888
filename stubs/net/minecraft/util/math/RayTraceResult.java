// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.RayTraceResult (what a moving thing hit, and where).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    /** What kind of thing was hit. */
    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }

    protected final Vector3d hitVec;
    /** typeOfHit (1.12) */
    public RayTraceResult.Type field_72313_a;
    /** entityHit (1.12): the entity hit, or null. */
    public Entity field_72308_g;
    /** sideHit (1.12): the face of the block hit, or null. */
    public Direction field_178784_b;
    private BlockPos blockPos;

    protected RayTraceResult(Vector3d hitVec) {
        this.hitVec = hitVec;
    }

    /** Fills the 1.12 fields of a hit. */
    protected RayTraceResult(Vector3d hitVec, RayTraceResult.Type type, Entity entity, Direction side, BlockPos pos) {
        this(hitVec);
        this.field_72313_a = type;
        this.field_72308_g = entity;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    /** getBlockPos (1.12): the block hit, or null. */
    public BlockPos func_178782_a() {
        return blockPos;
    }

    /** The point hit. */
    public Vector3d func_216347_e() {
        return hitVec;
    }

    /** What kind of thing was hit. */
    public abstract RayTraceResult.Type func_216346_c();
}
