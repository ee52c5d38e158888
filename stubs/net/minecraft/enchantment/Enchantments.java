// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantments (the vanilla enchantments the mod's code reads).
package net.minecraft.enchantment;

public class Enchantments {
    /** riptide: a thrown trident pulls its thrower along instead, in water or rain. */
    public static final Enchantment field_203193_C = new Enchantment("riptide");
}
