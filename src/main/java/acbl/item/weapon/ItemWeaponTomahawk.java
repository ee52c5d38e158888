package acbl.item.weapon;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.SwordItem;

//damages and puts on cooldown the shield of a blocking player when it hits
public class ItemWeaponTomahawk extends SwordItem implements ACBLWeapon{
	public ItemWeaponTomahawk(int attackDamage, float attackSpeed){
	super(ToolMaterials.TOMAHAWK, attackDamage, ToolMaterials.TOMAHAWK.func_200928_b()+attackSpeed-4,  new Properties().func_200916_a(ItemGroupLoader.tabWeapon));
	}
	
	/**
	 * Called when the tomahawk hits an entity.
	 * @param stack The tomahawk's itemstack
	 * @param target The entity that was hit
	 * @param attacker The LivingEntity who attacked
	 * @return Always true
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		super.func_77644_a(stack, target, attacker);
		// A target qualifies only while its active hand holds a ShieldItem.
		if (target.func_184587_cr() && target.func_184586_b(target.func_184600_cs()).func_77973_b() instanceof ShieldItem){
			// Non-player blockers pass the shield check but are left untouched; players lose
			// shield durability and the shield item gets a 100-tick cooldown.
			if (target instanceof PlayerEntity){
				ItemStack shield = target.func_184586_b(target.func_184600_cs());
				// Costs 10 durability, charged to attacker; the callback is passed the target's
				// active hand.
				shield.func_222118_a(10, attacker, entity -> {
		               entity.func_213334_d(target.func_184600_cs());
		            });
				((PlayerEntity) target).func_184811_cZ().func_185145_a(shield.func_77973_b(), 100);
			}
		}
		return true;
	}
	//checks to see if you can disable a shield, and this is always true if you wield a tomahawk.
	public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
	      return true;
	   }
}
