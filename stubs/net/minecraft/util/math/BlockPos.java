// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockPos (the integer position of a block).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** The block that contains the point (coordinates floored). */
    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** The block that contains the point. */
    public BlockPos(Vector3d v) {
        this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    /** offset: the neighbouring position on the given side. */
    public BlockPos func_177972_a(Direction facing) {
        switch (facing) {
            case DOWN: return new BlockPos(x, y - 1, z);
            case UP: return new BlockPos(x, y + 1, z);
            case NORTH: return new BlockPos(x, y, z - 1);
            case SOUTH: return new BlockPos(x, y, z + 1);
            case WEST: return new BlockPos(x - 1, y, z);
            default: return new BlockPos(x + 1, y, z);
        }
    }

    /** A mutable copy of this position. */
    public BlockPos.Mutable func_239590_i_() {
        return new BlockPos.Mutable(x, y, z);
    }

    /** A position that can be moved in place. */
    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }

        /** Moves to the block containing the point; returns itself. */
        public BlockPos.Mutable func_189532_c(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
            return this;
        }
    }
}
