/*
 * A block that always owns a TileEntityForgingCraftingTable, created fresh for each placed block.
 * Using the block opens GuiLoader's FORGING_CRAFTING_TABLE_GUI with the block's three coordinates,
 * so the screen can find that tile entity. When the block at the position changes to a different
 * block, the tile entity drops its items, and then the default handling runs.
 */
package acbl.block;

import acbl.ACBL;
import acbl.gui.GuiLoader;
import acbl.tileentity.TileEntityForgingCraftingTable;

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
 * The forging crafting table (the blacksmith's job site): its 5x5 grid lives in its
 * TileEntityForgingCraftingTable, a right-click opens the table (GuiLoader id 5), and what the grid
 * holds drops when the block is broken.
 */
public class BlockForgingCraftingTable extends Block {
    public BlockForgingCraftingTable() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0f, 6.0f));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityForgingCraftingTable();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ((EntityPlayer) player).openGui(ACBL.instance, GuiLoader.FORGING_CRAFTING_TABLE_GUI, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // Returned for every use, whichever hand and wherever the hit.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a_(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Read before the super call at the end, so the items come out of the tile entity that is
        // at this position now.
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // A change of state within the same block keeps the contents; only a different block drops
        // them. The instanceof test also guards against no tile entity being there.
        if (state.func_177230_c() != newState.func_177230_c() && tileEntity instanceof TileEntityForgingCraftingTable) {
            ((TileEntityForgingCraftingTable) tileEntity).dropAllItems(worldIn, pos);
        }
        // Runs in every case, after the optional drop.
        super.func_196243_a_(state, worldIn, pos, newState, isMoving);
    }
}
