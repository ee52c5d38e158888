/*
 * Scans every slot of a player's field_71071_by for ItemLoader items on living events. onHurt and
 * onDeath share one scan and cancel the event for staffOfHermes, or for mjolnir under lightning or
 * func_76347_k() sources. getItem repeats the scan on every living update to apply per-tick
 * effects. No state is kept between calls.
 */
package acbl.event;

import acbl.item.ItemLoader;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventCheckInventory {

	
	/**
	 * LOWEST priority runs this after handlers at higher priorities. The loop never stops at a
	 * match, so each matching slot repeats the cancel and the func_70606_j call.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onHurt(LivingHurtEvent event) {
		if(event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getEntityLiving();
			for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
				//Check Item
				if(itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
					event.setCanceled(true);
					event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
				}else if(itemstack.func_77973_b() == ItemLoader.mjolnir.get() && (event.getSource().func_76355_l().equals("lightningBolt") || event.getSource().func_76347_k())){
					event.setCanceled(true);
				}
			}
		}
	}
	
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onDeath(LivingDeathEvent event) {
		if(event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getEntityLiving();
			for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
				//Check Item
				if(itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
					// Cancelling a LivingDeathEvent stops the death itself, so the entity stays
					// alive with the value from func_110138_aP().
					event.setCanceled(true);
					event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
				}else if(itemstack.func_77973_b() == ItemLoader.mjolnir.get() && (event.getSource().func_76355_l().equals("lightningBolt") || event.getSource().func_76347_k())){
					event.setCanceled(true);
				}
			}	
		}
	}
	
	@SubscribeEvent
	public void getItem(LivingEvent.LivingUpdateEvent event) {
		if(event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getEntityLiving();
			for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
				//Check Item
				if(itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
					event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
					playerIn.func_71024_bL().func_75122_a(20, 20F);
				}else if(itemstack.func_77973_b() == ItemLoader.poseidonsTrident.get() && playerIn.func_204231_K()) {
					playerIn.func_70050_g(300);
					playerIn.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111128_a(4);
					playerIn.func_195064_c(new EffectInstance(Effects.field_76439_r, 10, 0));
					return;
				}
				// Runs for each scanned slot that did not return, staff slots included. Example:
				// with the trident in slot 5 and func_204231_K() true, slots 0 to 4 pass 1, then
				// slot 5 passes 4 and stops. Otherwise the last value passed is 1.
				playerIn.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111128_a(1);
			}
		}
	}
}
