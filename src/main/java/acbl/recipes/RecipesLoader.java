package acbl.recipes;

public class RecipesLoader
{
	public RecipesLoader()
	{
		new ForgingCraftingTableRecipeLoader();
	}
}
