// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.EnchantmentHelper (reads the enchantments on stacks).
package net.minecraft.enchantment;

import java.util.Map;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** getEnchantmentLevel: the level of the enchantment on the stack, 0 if absent. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        Integer level = stack.getEnchantmentLevels().get(enchantment);
        return level == null ? 0 : level;
    }

    /** getRiptideModifier: the stack's riptide level. */
    public static int func_203190_g(ItemStack stack) {
        return func_77506_a(Enchantments.field_203193_C, stack);
    }

    /** getModifierForCreature: the extra melee damage the stack's enchantments give against the creature kind. */
    public static float func_152377_a(ItemStack stack, CreatureAttribute creatureAttribute) {
        float total = 0.0F;
        if (stack.func_190926_b()) {
            return total;
        }
        for (Map.Entry<Enchantment, Integer> e : stack.getEnchantmentLevels().entrySet()) {
            total += e.getKey().func_152376_a(e.getValue(), creatureAttribute);
        }
        return total;
    }
}
