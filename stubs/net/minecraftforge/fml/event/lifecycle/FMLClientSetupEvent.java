// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (the client setup step, after common setup; fired on each mod bus).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ModLifecycleEvent {
}
