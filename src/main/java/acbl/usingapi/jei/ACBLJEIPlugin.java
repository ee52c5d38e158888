/*
 * JEI plugin that adds the forging crafting table category. Once the acbl mod is confirmed loaded,
 * it registers that category's recipes, the forging block as catalyst, a recipe transfer handler
 * and a clickable GUI area. JEI calls registerCategories before register. The helpers and registry
 * are kept in static fields so the category and other code can reach them.
 */
package acbl.usingapi.jei;

import acbl.block.BlockLoader;
import acbl.gui.ContainerForgingCraftingTable;
import acbl.recipes.ForgingCraftingTableRecipeLoader;
import acbl.usingapi.jei.catagory.ForgingCraftingTableCatagory;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;

@JEIPlugin
public class ACBLJEIPlugin implements IModPlugin{
	
	public static ACBLJEIPlugin INSTANCE = null;
	
	public static IModRegistry REGISTRY = null;

	public static IJeiHelpers HELPER = null;
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration category) {
		// This must be set before the category is constructed, because the category's constructor
		// reads HELPER.
		HELPER = category.getJeiHelpers();
		
		category.addRecipeCategories(new ForgingCraftingTableCatagory());
	}

	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
		
	}

	@Override
	public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
		
	}

	@Override
	public void registerIngredients(IModIngredientRegistration registry) {
		
	}

	@Override
	public void register(IModRegistry registry) {

		if(!Loader.isModLoaded("acbl")) return;
		
		REGISTRY = registry;
		
		IRecipeTransferRegistry tansferRegistry = REGISTRY.getRecipeTransferRegistry();
		
		REGISTRY.addRecipeCatalyst(new ItemStack(BlockLoader.forgingBlock.get()), ForgingCraftingTableCatagory.UID);
	    
	    REGISTRY.addRecipes(ForgingCraftingTableRecipeLoader.RECIPES, ForgingCraftingTableCatagory.UID);
	    
	    // Container slots 0 to 24 (25 slots) take the recipe grid. The player inventory is the 36
	    // slots starting at 26, so neither range includes slot 25.
	    tansferRegistry.addRecipeTransferHandler
	    (ContainerForgingCraftingTable.class, ForgingCraftingTableCatagory.UID, 0, 25, 26, 36);
	    
	    // Clicking the 24x25 area at (105, 59) in the GUI opens this category.
	    REGISTRY.addRecipeClickArea
        (ContainerForgingCraftingTable.Gui.class, 105, 59, 24,25, ForgingCraftingTableCatagory.UID);
	    
	}

}
