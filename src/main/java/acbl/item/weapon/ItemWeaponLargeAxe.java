package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ItemWeaponLargeAxe extends SwordItem implements ACBLWeapon{
	
	public ItemWeaponLargeAxe(int attackDamage, float attackSpeed){
	// Speed argument is LARGE_AXE's 0.5 plus attackSpeed minus 4, so attackSpeed 2 yields -1.5.
	super(ToolMaterials.LARGE_AXE, attackDamage, ToolMaterials.LARGE_AXE.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the axe hits an entity; with an empty offhand the target is withered and slowed.
	 * @param stack The axe's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
		// Both effects need an empty offhand stack; anything held there leaves the hit plain.
		if (attacker.func_184592_cb().func_190926_b()){
			target.func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 0));
			// Lasts 200 ticks, twice as long as the first effect.
			target.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 0));
		}
		return true;
	}
}
