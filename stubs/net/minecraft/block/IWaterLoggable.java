// Stand-in for Minecraft 1.16.5's net.minecraft.block.IWaterLoggable (marks a block that can hold water in its space).
package net.minecraft.block;

public interface IWaterLoggable {
}
