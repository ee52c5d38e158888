// Stand-in for Minecraft 1.16.5's net.minecraft.world.IBlockReader (something block states can be read from; the blocks' hooks get the World).
package net.minecraft.world;

public interface IBlockReader {
}
