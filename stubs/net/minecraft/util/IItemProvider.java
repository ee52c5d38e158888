// Stand-in for Minecraft 1.16.5's net.minecraft.util.IItemProvider (anything that names an item: an item or a block).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    /** The item this stands for. */
    Item func_199767_j();
}
