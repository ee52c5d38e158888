// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.GlStateManager (OpenGL state; nothing renders here).
package net.minecraft.client.renderer;

public class GlStateManager {
    /** color (with alpha) */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    /** color */
    public static void func_179124_c(float red, float green, float blue) {
    }
}
