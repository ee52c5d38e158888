// Stand-in for Minecraft 1.16.5's net.minecraft.item.crafting.Ingredient (the items a recipe slot or repair accepts).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient {
    private final List<IItemProvider> items;

    private Ingredient(List<IItemProvider> items) {
        this.items = Collections.unmodifiableList(items);
    }

    /** fromItems */
    public static Ingredient func_199804_a(IItemProvider... itemsIn) {
        List<IItemProvider> list = new ArrayList<>();
        Collections.addAll(list, itemsIn);
        return new Ingredient(list);
    }

    /** test: whether the stack's item is one of the accepted items. */
    public boolean test(ItemStack stack) {
        Item item = stack.func_77973_b();
        for (IItemProvider provider : items) {
            if (provider.func_199767_j() == item) {
                return true;
            }
        }
        return false;
    }
}
