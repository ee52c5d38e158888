// Stand-in for JEI 1.12's mezz.jei.api.recipe.IRecipeCategoryRegistration (where a plugin adds its recipe categories).
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
    void addRecipeCategories(IRecipeCategory<?>... recipeCategories);

    IJeiHelpers getJeiHelpers();
}
