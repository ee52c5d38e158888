// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantment (a kind of enchantment a stack can carry at some level).
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;

public class Enchantment {
    private final String name;

    public Enchantment(String name) {
        this.name = name;
    }

    /** calcDamageByCreature: extra melee damage at the level against the creature kind; none by default. */
    public float func_152376_a(int level, CreatureAttribute creatureType) {
        return 0.0F;
    }

    @Override
    public String toString() {
        return name;
    }
}
