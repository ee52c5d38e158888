/*
 * Tile entity for the forging crafting table, with a 25-slot ingredient handler and a separate
 * result handler. Only the ingredients are saved and loaded, under the "Items" key. dropAllItems
 * spills the ingredients into the world.
 */
package acbl.tileentity;

import acbl.Utils;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityForgingCraftingTable extends TileEntity {

    /**
     * 25 slots, one for each cell of the 5x5 grid that the JEI category draws.
     */
    public ItemStackHandler ingredients = new ItemStackHandler(25);
    
    /**
     * Neither func_189515_b writes this handler nor func_145839_a reads it, so its contents are
     * not part of the saved data.
     */
    public ItemStackHandler result = new ItemStackHandler();
	   
	
	public boolean hasCapability(Capability<?> capabilityIn, EnumFacing facing) {
		return false;
    }
    
    public <T> T getCapability(Capability<T> capability, final EnumFacing facing) {
		return null;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        ingredients.deserializeNBT(compound.func_74775_l("Items"));
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74782_a("Items",ingredients.serializeNBT());
        return compound;
    }
    
    public void dropAllItems(World world, BlockPos pos)
    {
        for(int i = 0; i < ingredients.getSlots(); i++) {
            if(!Utils.isEmpty(ingredients.getStackInSlot(i))) {
                Block.func_180635_a(world, pos, ingredients.getStackInSlot(i));
                // This runs after the stack is spawned. Extracting up to 64 empties the slot for
                // any stack of at most 64 items.
                ingredients.extractItem(i, 64, false);
            }
        }
    }

}
