// Stand-in for Minecraft 1.16.5's net.minecraft.item.crafting.Ingredient (the items a recipe slot or repair accepts).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient {
    /** EMPTY (1.12): accepts only an empty slot. */
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());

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

    /** apply (1.12): the empty ingredient accepts an empty stack, any other one a stack of its items. */
    public boolean apply(ItemStack stack) {
        return this == field_193370_a ? stack == null || stack.func_190926_b() : stack != null && test(stack);
    }

    /** getMatchingStacks (1.12): one stack of each accepted item. */
    public ItemStack[] func_193365_a() {
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }
}
