/*
 * Subscribes all of the mod's event handlers in one place. Constructing an EventLoader registers a
 * fresh instance of each of the 19 handler classes on the Forge event bus.
 */
package acbl.event;

import net.minecraftforge.common.MinecraftForge;

public class EventLoader {

	public EventLoader() {
		MinecraftForge.EVENT_BUS.register(new EventBackstab());
		MinecraftForge.EVENT_BUS.register(new EventArmor());
		MinecraftForge.EVENT_BUS.register(new EventCheckInventory());
		MinecraftForge.EVENT_BUS.register(new EventHaystack());
		MinecraftForge.EVENT_BUS.register(new EventPotion());
		MinecraftForge.EVENT_BUS.register(new EventRespawn());
		MinecraftForge.EVENT_BUS.register(new EventAddAssassinsLevel());
		MinecraftForge.EVENT_BUS.register(new EventEntitySpawn());
		MinecraftForge.EVENT_BUS.register(new EventAssassinate());
		MinecraftForge.EVENT_BUS.register(new EventAssassinLevel());
		MinecraftForge.EVENT_BUS.register(new EventChangeReachDistance());
		MinecraftForge.EVENT_BUS.register(new EventDefensiveCounter());
		MinecraftForge.EVENT_BUS.register(new EventEagleVision());
		MinecraftForge.EVENT_BUS.register(new EventHookBlade());
		MinecraftForge.EVENT_BUS.register(new EventKillVillager());
		MinecraftForge.EVENT_BUS.register(new EventOffHand());
		MinecraftForge.EVENT_BUS.register(new EventTicking());
		MinecraftForge.EVENT_BUS.register(new EventWelcome());
		MinecraftForge.EVENT_BUS.register(new EventWineGame());
	}
}
