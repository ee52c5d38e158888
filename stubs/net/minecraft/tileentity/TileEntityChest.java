// Stand-in for Minecraft 1.12's net.minecraft.tileentity.TileEntityChest (a chest's 27 slots at its block position).
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] slots = new ItemStack[27];

    public TileEntityChest() {
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    /** getSizeInventory */
    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    /** getStackInSlot */
    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    /** decrStackSize */
    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Unlike the game's chest, this stub calls no markDirty and checks no index, so a bad
        // index throws.
        return slots[index].func_77979_a(count);
    }

    /** setInventorySlotContents */
    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }
}
