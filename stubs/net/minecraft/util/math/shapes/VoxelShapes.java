// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShapes (makers of block shapes).
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    /** The shape of one box from (x1, y1, z1) to (x2, y2, z2), in block-local coordinates. */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape();
    }
}
