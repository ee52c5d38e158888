// Stand-in for JEI 1.12's mezz.jei.api.gui.IGuiItemStackGroup (the item slots of a shown recipe).
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    /** Makes slot index, an input or an output, at x, y. */
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    /** Shows the stacks (in turn) in the slot. */
    void set(int slotIndex, List<ItemStack> ingredients);
}
