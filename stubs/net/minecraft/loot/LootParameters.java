// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootParameters (the loot context keys the mod sets).
package net.minecraft.loot;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
    /** origin: where the loot is made */
    public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>("origin");
    /** block_entity: the tile entity of the broken block */
    public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>("block_entity");
    /** tool: the stack that broke the block */
    public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>("tool");
}
