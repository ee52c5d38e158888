// Stand-in for Minecraft 1.12's net.minecraft.util.EnumFacing: the 1.12 name of Direction, which implements it; its constants are Direction's.
package net.minecraft.util;

public interface EnumFacing {
    Direction DOWN = Direction.DOWN;
    Direction UP = Direction.UP;
    Direction NORTH = Direction.NORTH;
    Direction SOUTH = Direction.SOUTH;
    Direction WEST = Direction.WEST;
    Direction EAST = Direction.EAST;
}
