/*
 * Cancels Forge potion-removal events for players when the removed effect is the instance
 * EffectLoader.conflict supplies.
 */
package acbl.event;

import acbl.effect.EffectLoader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventConflict 
{
	// Keeps the conflict effect from being removed from players
	@SubscribeEvent
	public void onRemove(PotionEvent.PotionRemoveEvent event)
	{
		// Other living entities fall through, so they can still lose the effect.
		if(event.getEntityLiving() instanceof EntityPlayer)
		{
			if(event.getPotion() == EffectLoader.conflict.get())
			{
				event.setCanceled(true);
			}
		}
	}
}
