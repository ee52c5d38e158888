// Stand-in for Forge's net.minecraftforge.items.ItemStackHandler (a list of item stacks, saved as NBT).
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements INBTSerializable<CompoundNBT> {
    protected ItemStack[] stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack there = stacks[slot];
        int n = Math.min(amount, there.func_190916_E());
        if (n <= 0) {
            return ItemStack.field_190927_a;
        }
        if (!simulate) {
            // The stack in the slot is replaced, never changed: whoever holds it keeps it whole.
            stacks[slot] = n == there.func_190916_E() ? ItemStack.field_190927_a : withCount(there, there.func_190916_E() - n);
        }
        return n == there.func_190916_E() && !simulate ? there : withCount(there, n);
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(count);
        return copy;
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /** Saves the size and each stack's item id and count under "Slot" and its index. */
    public CompoundNBT serializeNBT() {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) {
                CompoundNBT item = new CompoundNBT();
                item.func_74778_a("id", stacks[i].func_77973_b().getRegistryName().toString());
                item.func_74768_a("Count", stacks[i].func_190916_E());
                tag.func_218657_a("Slot" + i, item);
            }
        }
        return tag;
    }

    /** Loads what serializeNBT saved; a tag without a size keeps the current size. */
    public void deserializeNBT(CompoundNBT nbt) {
        stacks = new ItemStack[nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.length];
        for (int i = 0; i < stacks.length; i++) {
            CompoundNBT item = nbt.func_74775_l("Slot" + i);
            stacks[i] = !item.func_74764_b("id") ? ItemStack.field_190927_a
                    : new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(item.func_74779_i("id"))), item.func_74762_e("Count"));
        }
    }
}
