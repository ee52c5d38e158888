// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerInventory (a player's 36 main slots, 4 armour slots and off hand).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
    private static final int MAIN_SIZE = 36;
    private static final int ARMOR_SIZE = 4;

    public final PlayerEntity player;
    /** mainInventory: slots 0-35. */
    public final List<ItemStack> mainInventory = filled(MAIN_SIZE);
    /** armorInventory: feet 0, legs 1, chest 2, head 3 (inventory slots 36-39). */
    public final List<ItemStack> field_70460_b = filled(ARMOR_SIZE);
    /** offHandInventory: one slot (inventory slot 40). */
    public final List<ItemStack> offHandInventory = filled(1);
    /** currentItem: the selected hotbar slot (0-8). */
    public int currentItem;
    /** The stack held on the mouse cursor while a screen is open. */
    private ItemStack cursor = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) {
        this.player = player;
    }

    private static List<ItemStack> filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        return Arrays.asList(stacks);
    }

    /** The stack in the selected hotbar slot. */
    public ItemStack getCurrentItem() {
        return mainInventory.get(currentItem);
    }

    /** getSizeInventory: main, armour and off hand together. */
    public int func_70302_i_() {
        return MAIN_SIZE + ARMOR_SIZE + 1;
    }

    /** getStackInSlot: 0-35 main, 36-39 armour, 40 off hand. */
    public ItemStack func_70301_a(int index) {
        List<ItemStack> list = listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(offsetIn(index));
    }

    /** decrStackSize: takes up to count items out of the slot. */
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            func_70299_a(index, ItemStack.field_190927_a);
        }
        return taken;
    }

    /** getItemStack: the stack on the cursor. */
    public ItemStack func_70445_o() {
        return cursor;
    }

    /** setItemStack: puts the stack on the cursor. */
    public void func_70437_b(ItemStack stack) {
        cursor = stack;
    }

    /** setInventorySlotContents */
    public void func_70299_a(int index, ItemStack stack) {
        List<ItemStack> list = listFor(index);
        if (list != null) {
            list.set(offsetIn(index), stack);
        }
    }

    private List<ItemStack> listFor(int index) {
        if (index < 0) {
            return null;
        }
        if (index < MAIN_SIZE) {
            return mainInventory;
        }
        if (index < MAIN_SIZE + ARMOR_SIZE) {
            return field_70460_b;
        }
        return index == MAIN_SIZE + ARMOR_SIZE ? offHandInventory : null;
    }

    private static int offsetIn(int index) {
        if (index < MAIN_SIZE) {
            return index;
        }
        return index < MAIN_SIZE + ARMOR_SIZE ? index - MAIN_SIZE : 0;
    }

    /**
     * addItemStackToInventory: puts the stack into the first empty main slot (hotbar first). True if
     * it went in; the given stack is then emptied of its count.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (mainInventory.get(i).func_190926_b()) {
                mainInventory.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return false;
    }

    /** deleteStack: empties the slot holding exactly this stack object. */
    public void func_184437_d(ItemStack stack) {
        for (List<ItemStack> list : Arrays.asList(mainInventory, field_70460_b, offHandInventory)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    /** tick: each stack in the inventory gets its item's inventory tick (isSelected when its index in its list is the selected slot, as in the game). */
    public void func_70429_k() {
        for (List<ItemStack> list : Arrays.asList(mainInventory, field_70460_b, offHandInventory)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, i, i == currentItem);
                }
            }
        }
    }

    /** dropAllItems: every stack is dropped into the world by the player and its slot emptied. */
    public void func_70436_m() {
        for (List<ItemStack> list : Arrays.asList(mainInventory, field_70460_b, offHandInventory)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    player.func_146097_a(stack, true, false);
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }
}
