// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.AxisAlignedBB (an axis-aligned box between two corners).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double field_72340_a; // min x
    public final double field_72338_b; // min y
    public final double field_72339_c; // min z
    public final double field_72336_d; // max x
    public final double field_72337_e; // max y
    public final double field_72334_f; // max z

    /** The box between two corners, given in any order. */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** The box between the two block positions' corner points. */
    public AxisAlignedBB(BlockPos a, BlockPos b) {
        this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(),
                b.func_177952_p());
    }

    /** The box between two corner points. */
    public AxisAlignedBB(Vector3d a, Vector3d b) {
        this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
    }

    /** Stretches the box along the vector (on the side the vector points to). */
    public AxisAlignedBB func_216361_a(Vector3d v) {
        double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
        double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
        if (v.field_72450_a < 0) minX += v.field_72450_a; else maxX += v.field_72450_a;
        if (v.field_72448_b < 0) minY += v.field_72448_b; else maxY += v.field_72448_b;
        if (v.field_72449_c < 0) minZ += v.field_72449_c; else maxZ += v.field_72449_c;
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The box grown by the amount on every side. */
    public AxisAlignedBB func_186662_g(double amount) {
        return new AxisAlignedBB(field_72340_a - amount, field_72338_b - amount, field_72339_c - amount,
                field_72336_d + amount, field_72337_e + amount, field_72334_f + amount);
    }

    /** Whether the two boxes overlap (touching faces do not count). */
    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a
                && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
                && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", "
                + field_72337_e + ", " + field_72334_f + "]";
    }
}
