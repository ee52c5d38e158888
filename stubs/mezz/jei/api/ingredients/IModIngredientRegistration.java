// Stand-in for JEI 1.12's mezz.jei.api.ingredients.IModIngredientRegistration (where a plugin adds ingredient kinds; this mod adds none).
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration {
}
