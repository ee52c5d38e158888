// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent (the step where mods send each other messages; fired on each mod bus).
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ModLifecycleEvent {
}
