// Stand-in for JEI 1.12's mezz.jei.api.IGuiHelper (makes what a category draws).
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    /** A drawable of an item stack (an icon). */
    IDrawable createDrawableIngredient(ItemStack ingredient);

    /** A drawable of part of a texture. */
    IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
