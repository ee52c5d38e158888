/*
 * Construction installs a new forging recipe loader in ACBL.iforging, which adds its built-in
 * recipes.
 */
package acbl.recipes;

import acbl.ACBL;

public class RecipesLoader
{
	public RecipesLoader()
	{
		ACBL.iforging = new ForgingCraftingTableRecipeLoader();
	}
}
