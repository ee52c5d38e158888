// Stand-in for Minecraft 1.16.5's net.minecraft.util.Direction (the six sides of a block).
package net.minecraft.util;

public enum Direction implements EnumFacing {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
