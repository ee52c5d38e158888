package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ItemWeaponSpear extends SwordItem implements ACBLWeapon{
	public ItemWeaponSpear(int attackDamage, float attackSpeed){
	// Speed argument is SPEAR's 1.8 plus attackSpeed minus 4; attackSpeed 2 yields -0.2.
	super(ToolMaterials.SPEAR, attackDamage, ToolMaterials.SPEAR.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the spear hits an entity; with an empty offhand the target is affected.
	 * @param stack The spear's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
		// Target effects depend on an empty offhand stack; each lasts 100 ticks at amplifier 0.
		if (attacker.func_184592_cb().func_190926_b()){
			target.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
			target.func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 0));
		}
		// Returns true whether or not the effects were applied.
		return true;
	}
	

}
