// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus (register handlers, post events).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance methods. */
    void register(Object target);

    /** Listener whose event type is not known: it is handed every event its parameter type accepts. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Dispatches the event; returns true when it ended up cancelled. */
    boolean post(Event event);
}
