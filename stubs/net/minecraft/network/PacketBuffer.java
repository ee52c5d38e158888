// Stand-in for Minecraft 1.16.5's net.minecraft.network.PacketBuffer (data written on one side, read back in the same order).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.item.ItemStack;

/**
 * One process holds both sides, so a buffer keeps the written values themselves, first in, first out.
 */
public class PacketBuffer {
    private final Deque<Object> values = new ArrayDeque<>();

    /** Writes an item stack. */
    public PacketBuffer func_150788_a(ItemStack stack) {
        values.addLast(stack);
        return this;
    }

    /** Reads the next item stack written. */
    public ItemStack func_150791_c() {
        Object v = values.pollFirst();
        if (!(v instanceof ItemStack)) {
            throw new IllegalStateException("PacketBuffer: next value is not an item stack: " + v);
        }
        return (ItemStack) v;
    }
}
