// Stand-in for JEI 1.12's mezz.jei.api.ingredients.VanillaTypes (the ingredient kind of item stacks).
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;

import net.minecraft.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = new IIngredientType<>() { };
}
