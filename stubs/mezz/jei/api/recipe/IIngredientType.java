// Stand-in for JEI 1.12's mezz.jei.api.recipe.IIngredientType (a kind of ingredient).
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
}
