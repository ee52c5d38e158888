// Stand-in for Minecraft's net.minecraft.inventory.IInventory (slots holding item stacks).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    /** getSizeInventory */
    int func_70302_i_();

    /** getStackInSlot */
    ItemStack func_70301_a(int index);

    /** decrStackSize: takes up to count items out of the slot and returns them. */
    ItemStack func_70298_a(int index, int count);

    /** setInventorySlotContents */
    void func_70299_a(int index, ItemStack stack);

    /** markDirty: the contents changed. */
    default void func_70296_d() {
    }
}
