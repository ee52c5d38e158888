// Stand-in for Minecraft 1.12's net.minecraft.init.Blocks (the 1.12 holder of the vanilla blocks): each field is the same object as in net.minecraft.block.Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    /** air */
    public static final Block field_150350_a = net.minecraft.block.Blocks.field_150350_a;
    /** water */
    public static final Block field_150355_j = net.minecraft.block.Blocks.field_150355_j;
    /** lava */
    public static final Block field_150353_l = net.minecraft.block.Blocks.field_150353_l;
    /** cobblestone */
    public static final Block field_150347_e = net.minecraft.block.Blocks.field_150347_e;
    /** mossy cobblestone */
    public static final Block field_150341_Y = net.minecraft.block.Blocks.field_150341_Y;
    /** obsidian */
    public static final Block field_150343_Z = net.minecraft.block.Blocks.field_150343_Z;
    /** sandstone */
    public static final Block field_150322_A = net.minecraft.block.Blocks.field_150322_A;
    /** prismarine */
    public static final Block field_180397_cI = net.minecraft.block.Blocks.field_180397_cI;
    /** bricks */
    public static final Block field_150336_V = net.minecraft.block.Blocks.field_150336_V;
    /** stone bricks */
    public static final Block field_150417_aV = net.minecraft.block.Blocks.field_150417_aV;
    /** nether bricks */
    public static final Block field_150385_bj = net.minecraft.block.Blocks.field_150385_bj;
    /** wool */
    public static final Block field_150325_L = net.minecraft.block.Blocks.field_150325_L;
    /** iron bars */
    public static final Block field_150411_aY = net.minecraft.block.Blocks.field_150411_aY;
    /** glowstone */
    public static final Block field_150426_aN = net.minecraft.block.Blocks.field_150426_aN;
    /** chest */
    public static final Block field_150486_ae = net.minecraft.block.Blocks.field_150486_ae;
    /** oak fence */
    public static final Block field_180407_aO = net.minecraft.block.Blocks.field_180407_aO;
}
