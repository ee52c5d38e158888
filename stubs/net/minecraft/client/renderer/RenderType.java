// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderType (a block render layer).
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** The layer for blocks whose texture has fully see-through pixels. */
    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return name;
    }
}
