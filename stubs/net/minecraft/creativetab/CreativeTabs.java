// Stand-in for Minecraft 1.12's net.minecraft.creativetab.CreativeTabs: the 1.12 name of ItemGroup.
package net.minecraft.creativetab;

import net.minecraft.item.ItemGroup;

public abstract class CreativeTabs extends ItemGroup {
    public CreativeTabs(String label) {
        super(label);
    }
}
