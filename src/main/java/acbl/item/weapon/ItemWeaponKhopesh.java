/*
 * A SwordItem on the KHOPESH tool material in the weapon tab. The speed passed on is that
 * material's func_200928_b value plus attackSpeed minus 4.
 */
package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.item.SwordItem;

//a plain sword of the khopesh tier
public class ItemWeaponKhopesh extends SwordItem implements ACBLWeapon {

	public ItemWeaponKhopesh(int attackDamage, float attackSpeed) {
		super(ToolMaterials.KHOPESH, attackDamage, ToolMaterials.KHOPESH.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
}
