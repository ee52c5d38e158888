// Stand-in for Minecraft 1.12's net.minecraft.init.Items (the 1.12 holder of the vanilla items): each field is the same object as in net.minecraft.item.Items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /** iron ingot */
    public static final Item field_151042_j = net.minecraft.item.Items.field_151042_j;
    /** gold ingot */
    public static final Item field_151043_k = net.minecraft.item.Items.field_151043_k;
    /** stick */
    public static final Item field_151055_y = net.minecraft.item.Items.field_151055_y;
    /** redstone */
    public static final Item field_151137_ax = net.minecraft.item.Items.field_151137_ax;
    /** emerald */
    public static final Item field_151166_bC = net.minecraft.item.Items.field_151166_bC;
    /** iron nugget */
    public static final Item field_191525_da = net.minecraft.item.Items.field_191525_da;
}
