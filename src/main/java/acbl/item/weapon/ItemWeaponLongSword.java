package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ItemWeaponLongSword extends SwordItem implements ACBLWeapon{
	public ItemWeaponLongSword(int attackDamage, float attackSpeed){
	// Speed argument is LONG_SWORD's 1.5 plus attackSpeed minus 4; attackSpeed 2.5 yields 0.
	super(ToolMaterials.LONG_SWORD, attackDamage, ToolMaterials.LONG_SWORD.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the sword hits an entity; slows the target and gives the attacker resistance.
	 * @param stack The sword's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
		// No offhand check here: every hit applies both target effects for 150 ticks at amplifier
		// 0.
		target.func_195064_c(new EffectInstance(Effects.field_76419_f, 150, 0));
		target.func_195064_c(new EffectInstance(Effects.field_76421_d, 150, 0));
		// Goes to the attacker for 100 ticks, shorter than the target's effects.
		attacker.func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 0));
		return true;
	}
}
