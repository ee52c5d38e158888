// Stand-in for Minecraft 1.12's net.minecraft.inventory.InventoryCrafting (a crafting grid that tells its container of each change).
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;
    private final int width;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.stacks = new ItemStack[width * height];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        this.width = width;
        this.eventHandler = eventHandlerIn;
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() ? ItemStack.field_190927_a : stacks[index];
    }

    /** getStackInRowAndColumn */
    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < width && column >= 0 && column < width ? func_70301_a(row * width + column) : ItemStack.field_190927_a;
    }

    /** getName */
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = stacks[index].func_77979_a(count);
        // Tells the container even when nothing was taken, whereas Minecraft 1.12 calls
        // onCraftMatrixChanged only when the taken stack is not empty.
        eventHandler.func_75130_a(this);
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks[index] = stack;
        eventHandler.func_75130_a(this);
    }
}
