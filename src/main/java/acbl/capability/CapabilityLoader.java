/*
 * Registers the two player capabilities during common setup, with both registrations deferred
 * through enqueueWork. Forge then fills the two static fields through @CapabilityInject, and other
 * classes use those handles to look the capabilities up.
 */
package acbl.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapabilityLoader {


    @CapabilityInject(IExp.class)
    public static Capability<IExp> ASSASSIN_LEVEL;

    @CapabilityInject(IDefensiveCounter.class)
    public static Capability<IDefensiveCounter> defensiveCounter;

    @SubscribeEvent
    public static void onSetupEvent(FMLCommonSetupEvent event){
        event.enqueueWork(()-> CapabilityManager.INSTANCE.register(IExp.class, new Capability.IStorage<IExp>(){


            @Nullable
            @Override
            public INBT writeNBT(Capability<IExp> capability, IExp instance, Direction side) {
                // The IExp storage writes and reads nothing and its factory returns null, so IExp
                // data is saved through AssassinLevelProvider's serializeNBT and deserializeNBT
                // instead, and CommonEventHandler copies it with those methods.
                return null;
            }
            @Override
            public void readNBT(Capability<IExp> capability, IExp instance, Direction side, INBT nbt) {
            }
        }, () -> null));
        // IDefensiveCounter gets a working storage and default implementation, so its data can be
        // moved through getStorage().
        event.enqueueWork(()-> CapabilityManager.INSTANCE.register(IDefensiveCounter.class, new CapabilityDefensiveCounter.Storage(), CapabilityDefensiveCounter.Implementation::new));
    }
}
