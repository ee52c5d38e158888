// Stand-in for Minecraft 1.16.5's net.minecraft.util.CooldownTracker (per-item use cooldowns of a player, counted in ticks).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> expiresAt = new HashMap<>();
    private int ticks;

    public CooldownTracker() {
    }

    /** Whether the item is still cooling down. */
    public boolean func_185141_a(Item item) {
        Integer end = expiresAt.get(item);
        return end != null && end > ticks;
    }

    /** Ticks left of the item's cooldown, 0 when none (host use: the status report). */
    public int ticksLeft(Item item) {
        Integer end = expiresAt.get(item);
        return end == null ? 0 : Math.max(0, end - ticks);
    }

    /** Puts the item on cooldown for the given number of ticks from now. */
    public void func_185145_a(Item item, int duration) {
        expiresAt.put(item, ticks + duration);
    }

    /** Ends the item's cooldown now. */
    public void func_185142_b(Item item) {
        expiresAt.remove(item);
    }

    /** One tick passes; finished cooldowns are dropped. */
    public void func_185144_a() {
        ticks++;
        expiresAt.values().removeIf(end -> end <= ticks);
    }
}
