// Stand-in for JEI 1.12's mezz.jei.api.recipe.IRecipeWrapper (a recipe as JEI shows it).
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
    /** Gives JEI the recipe's inputs and outputs. */
    void getIngredients(IIngredients ingredients);
}
