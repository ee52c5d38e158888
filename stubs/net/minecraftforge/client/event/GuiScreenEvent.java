// Stand-in for Forge 1.12's net.minecraftforge.client.event.GuiScreenEvent (events of an open screen; here the keyboard input one).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    /** Posted when the open screen handles keyboard input. */
    public static class KeyboardInputEvent extends GuiScreenEvent {
        /** Before the screen handles the input; cancelling keeps it from the screen. */
        @Cancelable
        public static class Pre extends KeyboardInputEvent {
        }
    }
}
