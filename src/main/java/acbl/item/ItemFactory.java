/*
 * Builds an item through its public no-argument constructor using reflection, sets its name,
 * creative tab and stack size, then hands it to ItemLoader.addItem. Any failure, including a
 * missing constructor, is rethrown as a RuntimeException.
 */
package acbl.item;

import acbl.common.CreativeTabsLoader;

import java.lang.reflect.Constructor;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemFactory
{
	public static Item create(Class<? extends Item> cls, String unlocalizedName, @Nullable CreativeTabs tab, boolean shouldPutInTab, int maxStack)
	{
		try
		{
			Constructor<? extends Item> con = cls.getConstructor();
			Item i = con.newInstance();
			i.func_77655_b(unlocalizedName);
			if(tab == null && shouldPutInTab) i.func_77637_a(CreativeTabsLoader.tabACBL);
			else i.func_77637_a(tab);
			i.func_77625_d(maxStack);
			ItemLoader.addItem(i);
			return i;
		}catch(Exception e){throw new RuntimeException(e);}
	}
}
