// Stand-in for JEI 1.12's mezz.jei.api.recipe.transfer.IRecipeTransferRegistry (which container slots a recipe is moved into).
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

public interface IRecipeTransferRegistry {
    void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
