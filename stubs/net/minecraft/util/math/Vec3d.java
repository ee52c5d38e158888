// Stand-in for Minecraft 1.12's net.minecraft.util.math.Vec3d: the 1.12 name of an x, y, z vector, below Vector3d.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class Vec3d extends Vector3d {
    public Vec3d(double x, double y, double z) {
        super(x, y, z);
    }

    /** The same vector under the 1.12 name. */
    public static Vec3d of(Vector3d v) {
        return v instanceof Vec3d ? (Vec3d) v : new Vec3d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    /** this - other. */
    @Override
    public Vec3d func_178788_d(Vector3d other) {
        return of(super.func_178788_d(other));
    }
}
