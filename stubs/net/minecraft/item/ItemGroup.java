// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemGroup (a creative-menu tab; no menu shows it here).
package net.minecraft.item;

public abstract class ItemGroup {
    public ItemGroup(String label) {
    }

    /** createIcon */
    public abstract ItemStack func_78016_d();
}
