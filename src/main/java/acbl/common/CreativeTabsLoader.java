/*
 * Creates the three creative tabs and publishes them in static fields, which stay null until the
 * constructor runs. Each tab's icon is built from an ItemLoader entry, read through get() each
 * time the icon is asked for.
 */
package acbl.common;

import acbl.item.ItemLoader;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class CreativeTabsLoader
{
	public static CreativeTabs tabACBL;
	public static CreativeTabs tabArmor;
	public static CreativeTabs tabWeapon;


	public CreativeTabsLoader()
	{
		CreativeTabsLoader.tabACBL = new CreativeTabsACBL();
		CreativeTabsLoader.tabArmor = new CreativeTabsArmor();
		CreativeTabsLoader.tabWeapon = new CreativeTabsWeapon();
	}

	/**
	 * Non-static inner classes, so each needs an enclosing loader instance; the constructor
	 * supplies its own.
	 */
	private class CreativeTabsACBL extends CreativeTabs
	{
		public CreativeTabsACBL()
		{
			super("acbl");
		}

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemLoader.hiddenBlade.get());
		}
	}

	private class CreativeTabsArmor extends CreativeTabs
	{
		public CreativeTabsArmor() {
			super("acblarmor");
		}

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemLoader.jacobHelmet.get());
		}
	}

	private class CreativeTabsWeapon extends CreativeTabs
	{
		public CreativeTabsWeapon() {
			super("acblweapon");
		}

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemLoader.butcher.get());
		}
	}
}
