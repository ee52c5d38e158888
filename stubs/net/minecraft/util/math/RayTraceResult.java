// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.RayTraceResult (what a moving thing hit, and where).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    /** What kind of thing was hit. */
    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }

    protected final Vector3d hitVec;

    protected RayTraceResult(Vector3d hitVec) {
        this.hitVec = hitVec;
    }

    /** The point hit. */
    public Vector3d func_216347_e() {
        return hitVec;
    }

    /** What kind of thing was hit. */
    public abstract RayTraceResult.Type func_216346_c();
}
