// Stand-in for Forge 1.12's net.minecraftforge.common.crafting.CraftingHelper (turns a recipe's argument into an ingredient).
package net.minecraftforge.common.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

public class CraftingHelper {
    /** The ore dictionary: the vanilla items that carry each ore name; names no item carries match nothing. */
    private static final Map<String, IItemProvider[]> ORES = new HashMap<>();

    static {
        ORES.put("logWood", new IItemProvider[] {net.minecraft.item.Items.field_221582_j});
    }

    /** getIngredient: an item, block or stack stands for its item, a String for the items of that ore name, an Ingredient for itself. */
    public static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) {
            return (Ingredient) obj;
        }
        if (obj instanceof ItemStack) {
            return Ingredient.func_199804_a(((ItemStack) obj).func_77973_b());
        }
        if (obj instanceof Item || obj instanceof Block) {
            return Ingredient.func_199804_a((IItemProvider) obj);
        }
        if (obj instanceof String) {
            return Ingredient.func_199804_a(ORES.getOrDefault(obj, new IItemProvider[0]));
        }
        return null;
    }
}
