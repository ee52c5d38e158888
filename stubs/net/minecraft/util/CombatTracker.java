// Stand-in for Minecraft 1.16.5's net.minecraft.util.CombatTracker (the record of the damage a living entity has taken).
package net.minecraft.util;

public class CombatTracker {
    /** Records one piece of damage: its source, the health before it, and the amount (nothing here reads the record). */
    public void func_94547_a(DamageSource source, float healthBefore, float damage) {
    }
}
