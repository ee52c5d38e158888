// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag (how detailed an item tooltip is asked to be).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
