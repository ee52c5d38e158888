// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItemUseContext (a block item being placed: where the new block goes).
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
        super(worldIn, player, handIn, heldItem, rayTraceResultIn);
    }
}
