// Stand-in for Forge's net.minecraftforge.items.SlotItemHandler (a container slot over a slot of an item handler).
package net.minecraftforge.items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container slot that reads and writes one slot of an item handler; unlike Forge, which takes any
 * IItemHandler, this stub accepts only an ItemStackHandler.
 */
public class SlotItemHandler extends Slot {
    private static final IInventory EMPTY = new IInventory() {
        public int func_70302_i_() { return 0; }
        public ItemStack func_70301_a(int index) { return ItemStack.field_190927_a; }
        public ItemStack func_70298_a(int index, int count) { return ItemStack.field_190927_a; }
        public void func_70299_a(int index, ItemStack stack) { }
    };
    private final ItemStackHandler itemHandler;
    private final int index;

    public SlotItemHandler(ItemStackHandler itemHandler, int index, int xPosition, int yPosition) {
        super(EMPTY, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && itemHandler.isItemValid(index, stack);
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        itemHandler.setStackInSlot(index, stack);
        func_75218_e();
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        return itemHandler.extractItem(index, amount, false);
    }
}
