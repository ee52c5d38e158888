// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MathHelper (small maths helpers).
package net.minecraft.util.math;

public class MathHelper {
    /** Sine of an angle in radians. */
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    /** Cosine of an angle in radians. */
    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }

    /** Square root. */
    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    /** A random int from min to max, both included; min when max is not above it. */
    public static int func_76136_a(java.util.Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** Square root of a double, as a float. */
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** atan2: the angle of (x, y) in radians. */
    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    /** The value held within [min, max]. */
    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
