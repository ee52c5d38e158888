/*
 * Presents the forging table's ingredient handler as a 5 by 5 crafting grid. Reads and writes go
 * to the tile entity's ingredients instead of the inventory's own storage, and each write or
 * removal notifies the container through func_75130_a.
 */
package acbl.gui;

import acbl.tileentity.TileEntityForgingCraftingTable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class InventoryForgingCraftingTable extends InventoryCrafting
{
	public ContainerForgingCraftingTable container;
	public TileEntityForgingCraftingTable tileentity;

	public InventoryForgingCraftingTable(ContainerForgingCraftingTable eventHandlerIn, TileEntityForgingCraftingTable block)
	{
		super(eventHandlerIn, 5, 5);
		this.container = eventHandlerIn;
		tileentity = block;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= this.func_70302_i_() ? (null) : tileentity.ingredients.getStackInSlot(slot);
	}

	@Override
	public ItemStack func_70463_b(int row, int column)
	{
		if (row >= 0 && row < 5)
		{
			// Only row is range-checked; the slot is row * 5 + column, so row 2, column 3 reads
			// slot 13.
			return this.func_70301_a(row * 5 + column);
		}
		return null;
	}

	@Override
	public String func_70005_c_()
	{
		return "container.mechanical_crafting_table";
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		this.tileentity.ingredients.setStackInSlot(slot, itemstack);
		this.container.func_75130_a(this);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// Passes false so the items really leave the handler, and returns a copy of the extracted
		// stack.
		ItemStack r = (tileentity.ingredients.extractItem(index, count, false).func_77946_l());
		this.container.func_75130_a(this);
		return r;
	}

}
