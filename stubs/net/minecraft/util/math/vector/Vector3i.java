// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3i (an integer x, y, z triple).
package net.minecraft.util.math.vector;

public class Vector3i {
    protected int x;
    protected int y;
    protected int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** x. */
    public int func_177958_n() {
        return x;
    }

    /** y. */
    public int func_177956_o() {
        return y;
    }

    /** z. */
    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector3i)) {
            return false;
        }
        Vector3i v = (Vector3i) o;
        return v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Minecraft prints the class and field names, as in BlockPos{x=1, y=2, z=3}, but this stub
        // prints (1, 2, 3).
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
