// Stand-in for Minecraft 1.16.5's net.minecraft.util.CombatTracker (the record of the damage a living entity has taken).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity fighter;
    private final List<CombatTracker.Entry> entries = new ArrayList<>();

    public CombatTracker(LivingEntity fighter) {
        this.fighter = fighter;
    }

    /** Records one piece of damage: its source, the health before it, and the amount. */
    public void func_94547_a(DamageSource source, float healthBefore, float damage) {
        entries.add(new CombatTracker.Entry(source, healthBefore, damage));
    }

    /** The damage recorded so far, oldest first. */
    public List<CombatTracker.Entry> entries() {
        return Collections.unmodifiableList(entries);
    }

    /** One recorded piece of damage. */
    public record Entry(DamageSource source, float healthBefore, float damage) {
    }
}
