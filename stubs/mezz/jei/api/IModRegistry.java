// Stand-in for JEI 1.12's mezz.jei.api.IModRegistry (where a plugin registers recipes, catalysts, click areas and transfer handlers).
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IModRegistry {
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();
}
