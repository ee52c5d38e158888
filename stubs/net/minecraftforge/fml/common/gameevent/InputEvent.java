// Stand-in for Forge 1.12's net.minecraftforge.fml.common.gameevent.InputEvent (the client's keyboard and mouse input).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

    /** Posted on the Forge bus after a key went down or up. */
    public static class KeyInputEvent extends InputEvent {
    }
}
