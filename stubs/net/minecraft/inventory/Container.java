// Stand-in for Minecraft 1.12's net.minecraft.inventory.Container (the server's side of an open screen: its slots and listeners).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<>();
    /** windowId */
    public int field_75152_c;
    /** listeners: the players told of its changes. */
    protected final List<IContainerListener> field_75149_d = new ArrayList<>();

    /** addSlotToContainer: the slot gets the next index. */
    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        return slotIn;
    }

    /** addListener */
    public void func_75132_a(IContainerListener listener) {
        if (!field_75149_d.contains(listener)) {
            field_75149_d.add(listener);
        }
    }

    /** detectAndSendChanges: called each tick while open; slot contents are shared here, so nothing to send. */
    public void func_75142_b() {
    }

    /** updateProgressBar: a window property arrived from the server. */
    public void func_75137_b(int id, int data) {
    }

    /** getSlot */
    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /** transferStackInSlot (shift-click): nothing moves unless a container says so. */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * slotClick. PICKUP (dragType 0 left, 1 right) with an empty cursor takes the slot's stack (half
     * on a right click); with a stack on the cursor it puts it (one on a right click) into the slot,
     * adds it to the same kind, swaps it with another kind, or takes more of the same kind when the
     * slot refuses it. Gives a copy of what the slot held before, or empty. THROW with an empty
     * cursor drops one item of the slot (dragType 1: its stack); PICKUP_ALL (a double-click) on a
     * slot without a stack fills the cursor from the slots holding its item that func_94530_a lets
     * it collect from; both give empty. Other click types do nothing here.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        if (slotId < 0 || slotId >= field_75151_b.size() || dragType > 1) {
            return ItemStack.field_190927_a;
        }
        PlayerInventory inv = player.field_71071_by;
        Slot slot = func_75139_a(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack cursor = inv.func_70445_o();
        if (clickTypeIn == ClickType.THROW && cursor.func_190926_b() && !inSlot.func_190926_b()) {
            ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : inSlot.func_190916_E());
            slot.func_190901_a(player, thrown);
            player.func_71019_a(thrown, true);
        } else if (clickTypeIn == ClickType.PICKUP_ALL && !cursor.func_190926_b() && inSlot.func_190926_b()) {
            for (Slot from : field_75151_b) {
                ItemStack there = from.func_75211_c();
                if (cursor.func_190916_E() < cursor.func_77976_d() && !there.func_190926_b() && there.func_77973_b() == cursor.func_77973_b() && func_94530_a(cursor, from)) {
                    int n = Math.min(cursor.func_77976_d() - cursor.func_190916_E(), there.func_190916_E());
                    ItemStack taken = from.func_75209_a(n);
                    cursor.func_190917_f(n);
                    from.func_190901_a(player, taken);
                }
            }
        }
        if (clickTypeIn != ClickType.PICKUP) {
            return ItemStack.field_190927_a;
        }
        ItemStack result = inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) {
                int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor));
                slot.func_75215_d(cursor.func_77979_a(n));
            }
        } else if (cursor.func_190926_b()) {
            ItemStack taken = slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2);
            inv.func_70437_b(taken);
            if (slot.func_75211_c().func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            slot.func_190901_a(player, taken);
        } else if (slot.func_75214_a(cursor)) {
            if (inSlot.func_77973_b() == cursor.func_77973_b()) {
                int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor) - inSlot.func_190916_E());
                if (n > 0) {
                    cursor.func_190918_g(n);
                    inSlot.func_190917_f(n);
                }
            } else if (cursor.func_190916_E() <= slot.func_178170_b(cursor)) {
                slot.func_75215_d(cursor);
                inv.func_70437_b(inSlot);
            }
        } else if (inSlot.func_77973_b() == cursor.func_77973_b()
                && cursor.func_190916_E() + inSlot.func_190916_E() <= cursor.func_77976_d()) {
            ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
            cursor.func_190917_f(taken.func_190916_E());
            if (slot.func_75211_c().func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            slot.func_190901_a(player, cursor);
        }
        if (inv.func_70445_o().func_190926_b()) {
            inv.func_70437_b(ItemStack.field_190927_a);
        }
        slot.func_75218_e();
        return result;
    }

    /** canMergeSlot: whether a double-click may collect the stack's item from the slot. */
    public boolean func_94530_a(ItemStack stack, Slot slotIn) {
        return true;
    }

    /** onContainerClosed: a stack left on the cursor is dropped by the player. */
    public void func_75134_a(EntityPlayer playerIn) {
        PlayerInventory inv = playerIn.field_71071_by;
        if (!inv.func_70445_o().func_190926_b()) {
            playerIn.func_71019_a(inv.func_70445_o(), false);
            inv.func_70437_b(ItemStack.field_190927_a);
        }
    }

    /** onCraftMatrixChanged */
    public void func_75130_a(IInventory inventoryIn) {
        func_75142_b();
    }

    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * mergeItemStack: moves the stack into slots startIndex (inclusive) to endIndex (exclusive),
     * first onto stacks of the same item, then into empty slots; backwards when reverseDirection.
     * True if any of it moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int k = 0; k < endIndex - startIndex && !stack.func_190926_b(); k++) {
                Slot slot = func_75139_a(reverseDirection ? endIndex - 1 - k : startIndex + k);
                ItemStack there = slot.func_75211_c();
                if (pass == 0 && !there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()) {
                    int n = Math.min(stack.func_190916_E(), Math.min(slot.func_178170_b(stack), stack.func_77976_d()) - there.func_190916_E());
                    if (n > 0) {
                        there.func_190917_f(n);
                        stack.func_190918_g(n);
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(slot.func_178170_b(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
