/*
 * Resets a player's state when a new player entity replaces one that died. It clears the effects
 * and passes an Abyss Soul modifier to the player's attributes.
 */
package acbl.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventRespawn {

	//After death, clears all effects of the player and removes the Abyss Soul max health modifier.
	@SubscribeEvent
	public void onRespawn(PlayerEvent.Clone event) {
		PlayerEntity player = event.getPlayer();
		// Clone also fires when a player is copied without dying. This check limits the reset to
		// respawns after death.
		if(event.isWasDeath()) {
			player.func_70651_bq().clear();
			double amount = 0D;
			Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
			// The modifier is identified by this fixed UUID and carries an amount of 0 with
			// MULTIPLY_TOTAL. The multimap is handed to func_233793_b_ on the object from
			// func_233645_dx_().
			multimap.put(
					Attributes.field_233818_a_,
					new AttributeModifier(UUID.fromString("019ad91f-7288-4a0a-8a4b-23913e9fe341"), "Abyss Soul", amount, AttributeModifier.Operation.MULTIPLY_TOTAL)
			);
			player.func_233645_dx_().func_233793_b_(multimap);
		}
	}
}
