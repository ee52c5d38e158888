// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.EventPriority (listener order, first to last; the bus maps it by name).
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
