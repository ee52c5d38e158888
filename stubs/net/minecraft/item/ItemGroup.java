// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemGroup (a creative-menu tab with a label and an icon).
package net.minecraft.item;

public abstract class ItemGroup {
    private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public ItemGroup(String label) {
        this.label = label;
    }

    /** createIcon */
    public abstract ItemStack func_78016_d();
}
