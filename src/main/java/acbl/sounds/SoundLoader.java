/*
 * Queues one sound event, hiddengun, on a deferred register whose entries take the acbl namespace.
 */
package acbl.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * SOUNDS must still be registered on the mod event bus before hiddenGun resolves.
 */
@Mod.EventBusSubscriber(modid = "acbl")

public class SoundLoader
{
	//Register
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "acbl");
	
	//music and sounds
	public static final RegistryObject<SoundEvent> hiddenGun = SOUNDS.register("hiddengun", () -> new SoundEvent(new ResourceLocation("acbl", "hiddengun")));
	
}
