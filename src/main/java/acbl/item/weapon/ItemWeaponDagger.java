package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

//grants the wielder a short speed boost on every hit
public class ItemWeaponDagger extends SwordItem implements ACBLWeapon {

	//basic constructor
	public ItemWeaponDagger(int attackDamage, float attackSpeed) {
		// Speed argument is the tier's func_200928_b value plus attackSpeed minus 4; with DAGGER's
		// 4 and attackSpeed 1.5, that gives 1.5.
		super(ToolMaterials.DAGGER, attackDamage, ToolMaterials.DAGGER.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the dagger hits an entity.
	 * @param stack The dagger's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
			// Goes to the attacker, not the target: 100 ticks at amplifier 0, level I.
			attacker.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0));
		return true;
	}
}
