// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShape (the solid shape of a block, here one box).
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }

}
