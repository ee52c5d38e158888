// Stand-in for Forge's net.minecraftforge.common.MinecraftForge (holds the game's event buses).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus: gameplay events (hurt, death, ticks, login, commands ...). */
    public static final IEventBus EVENT_BUS = new EventBus();
    /** The 1.12 ore-generation bus: OreGenEvent, posted while a chunk is decorated. */
    public static final IEventBus ORE_GEN_BUS = new EventBus();
}
