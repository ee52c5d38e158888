// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector2f (a pair of floats, here an entity's pitch and yaw).
package net.minecraft.util.math.vector;

public class Vector2f {
    /** First value (pitch, degrees). */
    public final float field_189982_i;
    /** Second value (yaw, degrees). */
    public final float field_189983_j;

    public Vector2f(float x, float y) {
        this.field_189982_i = x;
        this.field_189983_j = y;
    }
}
