// Stand-in for JEI 1.12's mezz.jei.api.gui.IRecipeLayout (the slots of a shown recipe).
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
