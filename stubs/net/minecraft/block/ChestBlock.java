// Stand-in for Minecraft 1.16.5's net.minecraft.block.ChestBlock (a chest: the block keeps a chest tile entity).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.IBlockReader;

public class ChestBlock extends Block {
    public ChestBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityChest();
    }
}
