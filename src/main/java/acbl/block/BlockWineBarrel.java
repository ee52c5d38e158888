/*
 * A block that always owns a fresh TileEntityWineBarrel. Using it opens GuiLoader's
 * WINE_BARREL_GUI with the block's coordinates, and the tile entity holds no items, so nothing is
 * dropped when the block is broken.
 */
package acbl.block;

import acbl.ACBL;
import acbl.gui.GuiLoader;
import acbl.tileentity.TileEntityWineBarrel;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * The wine barrel: it keeps a TileEntityWineBarrel, and a right-click opens its screen (GuiLoader id 1).
 */
public class BlockWineBarrel extends Block {
    public BlockWineBarrel() {
        // Uses the same material and the same two values as the learning block in BlockLoader.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0f, 3.0f));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityWineBarrel();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ((EntityPlayer) player).openGui(ACBL.instance, GuiLoader.WINE_BARREL_GUI, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // Returned for every use, so the use is handled whichever hand it came from.
        return ActionResultType.SUCCESS;
    }
}
