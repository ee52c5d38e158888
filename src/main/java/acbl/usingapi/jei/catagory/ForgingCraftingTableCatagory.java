/*
 * JEI recipe category that shows forging recipes as a 5x5 input grid plus one output slot, over a
 * 175x114 region of its texture. Its icon and background are built in the constructor from
 * ACBLJEIPlugin.HELPER. It can therefore only be constructed after the plugin has stored the
 * helpers.
 */
package acbl.usingapi.jei.catagory;

import acbl.block.BlockLoader;
import acbl.usingapi.jei.ACBLJEIPlugin;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ForgingCraftingTableCatagory implements IRecipeCategory<IRecipeWrapper> {

	public static final String UID = "acbl_forging_crafting_table";
	public static final String TITLE = "container.forging_crafting_table.title";
	public static final ResourceLocation TEXTURE =
	        new ResourceLocation("acbl", "textures/gui/container/forging_crafting_table_jei.png");
	
	private IDrawable icon = null;
	private IDrawable back = null;
	
	public ForgingCraftingTableCatagory() {
	    this.icon = ACBLJEIPlugin.HELPER.getGuiHelper().createDrawableIngredient
	    (new ItemStack(BlockLoader.forgingBlock.get()));
	    this.back = ACBLJEIPlugin.HELPER.getGuiHelper().createDrawable(TEXTURE, 0, 0, 175, 114);
	}
	
	@Override
	public String getUid() {
		return UID;
	}

	@Override
	public String getTitle() {
		return I18n.func_135052_a(TITLE,new Object[0]);
	}

	@Override
	public String getModName() {
		return "Assassin's Creed Blocklegend";
	}

	@Override
	public IDrawable getBackground() {
		return back;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper,
        IIngredients ingredients) {
		// Slots are numbered row by row and spaced 18 pixels apart. For example, row i=2, column
		// j=3 becomes slot 13 at (66, 48). The recipe's item inputs must hold at least 25 entries,
		// or the get call throws.
		for(int i = 0; i < 5; i++) {
            for(int j = 0; j < 5; j++) {
                recipeLayout.getItemStacks().init(i * 5 + j,true, 12 + j * 18, 12 + i * 18);
                recipeLayout.getItemStacks().set(i * 5 + j, 
                ingredients.getInputs(VanillaTypes.ITEM).get(i * 5 + j));
            }
		}
        // Slot 25 is the single output, on the same y as the middle grid row (12 + 2*18 = 48).
        // Only the first output stack is shown.
        recipeLayout.getItemStacks().init(25, false, 141, 48);
        recipeLayout.getItemStacks().set(25, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
	}

}
