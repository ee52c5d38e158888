/*
 * Recipe-adding interface whose static getInstance ignores its player argument and returns the
 * shared ACBL.iforging instance for every player.
 */
package acbl.api;

import acbl.ACBL;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IForgingCraftingRecipesHelper
{
	public static IForgingCraftingRecipesHelper getInstance(@Nonnull final EntityPlayer player) {
		return ACBL.iforging;
	}
	public void addForgingCraftingTableRecipe(final ItemStack output, final Object... inputs);
}
