// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.InterModProcessEvent (the step where mods handle the messages they were sent; fired on each mod bus).
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ModLifecycleEvent {
}
