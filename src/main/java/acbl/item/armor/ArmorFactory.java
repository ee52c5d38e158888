/*
 * Names an armor piece that has already been constructed, assigns its creative tab, registers it
 * with ItemLoader and, if asked, sets its name field.
 */
package acbl.item.armor;

import acbl.common.CreativeTabsLoader;
import acbl.item.ItemLoader;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemArmor;

public class ArmorFactory
{
	public static ItemArmor create(ItemArmor i, String unlocalizedName, @Nullable CreativeTabs tab, boolean shouldPutInTab, @Nullable String name, ItemArmor.ArmorMaterial material)
	{
		i.func_77655_b(unlocalizedName);
		// A non-null tab is used even when shouldPutInTab is false; a null tab with false sets
		// null.
		if(tab == null && shouldPutInTab) i.func_77637_a(CreativeTabsLoader.tabArmor);
		else i.func_77637_a(tab);
		ItemLoader.addItem(i);
		// A non-null name requires i to be an ItemMasterArmor, otherwise the cast throws.
		if(name != null) ((ItemMasterArmor)i).name = name;
		return i;
	}
}
