package acbl.event;

import acbl.effect.EffectLoader;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

//Cancels removal of Conflict and Cooldown Effects
public class EventPotion {

	@SubscribeEvent
	public void onRemove(PotionEvent.PotionRemoveEvent event) {
		
		// && binds tighter than ||, so the test reads as player with conflict, or player with
		// cooldown. Non-player entities lose these effects normally.
		if(event.getEntityLiving() instanceof PlayerEntity && event.getPotion() == EffectLoader.conflict.get() ||
			event.getEntityLiving() instanceof PlayerEntity && event.getPotion() == EffectLoader.cooldown.get())
		{
			event.setCanceled(true);
		}
	}
}
