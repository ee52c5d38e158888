// Stand-in for Forge's net.minecraftforge.common.MinecraftForge (holds the game's event bus).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus: gameplay events (hurt, death, ticks, login, commands ...). */
    public static final IEventBus EVENT_BUS = new EventBus();
}
