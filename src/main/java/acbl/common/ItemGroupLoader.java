/*
 * Builds the mod's three creative tabs and keeps them in static fields for item registration to
 * refer to.
 */
package acbl.common;

import acbl.item.ItemLoader;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ItemGroupLoader {

	public static ItemGroup tabACBL;
	public static ItemGroup tabArmor;
	public static ItemGroup tabWeapon;

	/**
	 * Creating an ItemGroup adds it to the game's global tab list, so this constructor should run
	 * once; a second run would add duplicate tabs.
	 */
	public ItemGroupLoader() {
		ItemGroupLoader.tabACBL = new ItemGroupACBL();
		ItemGroupLoader.tabArmor = new ItemGroupArmor();
		ItemGroupLoader.tabWeapon = new ItemGroupWeapon();
	}

	private class ItemGroupACBL extends ItemGroup {
		public ItemGroupACBL() {
			super("acbl");
		}

		@Override
		public ItemStack func_78016_d() {
			// The icon item is fetched from its registry object only when the tab asks for its
			// icon, so the item must be registered by then.
			return new ItemStack(ItemLoader.hiddenBlade.get());
		}
	}

	private class ItemGroupWeapon extends ItemGroup {

		public ItemGroupWeapon() {
			super("acblweapon");
		}

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemLoader.butcher.get());
		}
	}

	private class ItemGroupArmor extends ItemGroup {

		public ItemGroupArmor() {
			super("acblarmor");
		}

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemLoader.jacobHelmet.get());
		}
	}
}
