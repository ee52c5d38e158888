// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShape (the solid shape of a block; nothing here collides with it).
package net.minecraft.util.math.shapes;

public class VoxelShape {
    VoxelShape() {
    }
}
