/*
 * Builds a sword item by reflection, using its class's no-argument constructor. It then names the
 * item, assigns a creative tab and registers it with the item loader.
 */
package acbl.item.weapon;

import acbl.common.CreativeTabsLoader;
import acbl.item.ItemLoader;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSword;

public class WeaponFactory {
	public static ItemSword create(Class<? extends ItemSword> cls, String unlocalizedName, @Nullable CreativeTabs tab, ToolMaterials material, boolean shouldPutInTab, int deltaDamage, int deltaSpeed) {
		try {
			ItemSword i = cls.newInstance();
			i.func_77655_b(unlocalizedName);
			// When a tab is given and shouldPutInTab is set, the weapon tab is used instead of the
			// given one; otherwise the given tab is used, even if it is null.
			if (tab != null && shouldPutInTab) i.func_77637_a(CreativeTabsLoader.tabWeapon);
			else i.func_77637_a(tab);
			ItemLoader.addItem(i);
			return i;
		} catch (InstantiationException e) {
			// Both reflection failures are rethrown unchecked, so a class without an accessible
			// no-argument constructor stops the caller.
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
