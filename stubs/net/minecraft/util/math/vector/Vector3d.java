// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3d (an x, y, z vector of doubles).
package net.minecraft.util.math.vector;

public class Vector3d {
    /** The zero vector. */
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    /** x. */
    public final double field_72450_a;
    /** y. */
    public final double field_72448_b;
    /** z. */
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /**
     * The unit look vector for a (pitch, yaw) pair in degrees: yaw 0 looks along +z, yaw 90 along -x,
     * pitch 90 straight down.
     */
    public static Vector3d func_189984_a(Vector2f pitchYaw) {
        double pitch = Math.toRadians(pitchYaw.field_189982_i);
        double yaw = Math.toRadians(pitchYaw.field_189983_j);
        double horizontal = Math.cos(pitch);
        return new Vector3d(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** The centre of the block. */
    public static Vector3d func_237489_a_(Vector3i pos) {
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
    }

    /** The centre of the block's bottom face (where something standing on the block below would be). */
    public static Vector3d func_237492_c_(Vector3i pos) {
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }

    /** this - other. */
    public Vector3d func_178788_d(Vector3d other) {
        return new Vector3d(field_72450_a - other.field_72450_a, field_72448_b - other.field_72448_b,
                field_72449_c - other.field_72449_c);
    }

    /** this + other. */
    public Vector3d func_178787_e(Vector3d other) {
        return new Vector3d(field_72450_a + other.field_72450_a, field_72448_b + other.field_72448_b,
                field_72449_c + other.field_72449_c);
    }

    /** this * factor. */
    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    /** Dot product. */
    public double func_72430_b(Vector3d other) {
        return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b
                + field_72449_c * other.field_72449_c;
    }

    /** Length. */
    public double func_72433_c() {
        return Math.sqrt(func_72430_b(this));
    }

    /** The vector of length 1 in this direction; the zero vector stays zero. */
    public Vector3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? field_186680_a
                : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector3d)) {
            return false;
        }
        Vector3d v = (Vector3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
                && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
