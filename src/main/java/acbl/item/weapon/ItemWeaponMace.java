package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

//weakens and slows the target when wielded with an empty offhand

public class ItemWeaponMace extends SwordItem implements ACBLWeapon{

	public ItemWeaponMace(int attackDamage, float attackSpeed)
	{
	// Speed argument is MACE's 0.8 plus attackSpeed minus 4; attackSpeed 3 yields -0.2.
	super(ToolMaterials.MACE, attackDamage, ToolMaterials.MACE.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the mace hits an entity.
	 * @param stack The mace's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
		// Effects apply only with an empty offhand stack; both last 100 ticks at amplifier 0.
		if (attacker.func_184592_cb().func_190926_b()){
			target.func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
			target.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 0));
		}
		// The result of super is ignored; the hit always reports true.
		return true;
	}
}
