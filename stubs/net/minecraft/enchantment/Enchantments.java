// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantments (the vanilla enchantments the mod's code reads).
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;

public class Enchantments {
    /** sharpness: extra melee damage against every creature, 0.5 per level plus 0.5. */
    public static final Enchantment field_185302_k = new Enchantment("sharpness") {
        @Override
        public float func_152376_a(int level, CreatureAttribute creatureType) {
            return level > 0 ? 0.5F * level + 0.5F : 0.0F;
        }
    };
    /** riptide: a thrown trident pulls its thrower along instead, in water or rain. */
    public static final Enchantment field_203193_C = new Enchantment("riptide");
}
