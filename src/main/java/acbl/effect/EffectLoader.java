/*
 * Deferred register of status effects in the acbl namespace. Both entries are created only once
 * EFFECTS is registered on the mod event bus. Only after that can cooldown and conflict be
 * resolved with get().
 */
package acbl.effect;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectLoader
{
	public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "acbl");
	
	public static final RegistryObject<Effect> cooldown = EFFECTS.register("cooldown", () -> {return new EffectCooldown();});
	public static final RegistryObject<Effect> conflict = EFFECTS.register("conflict", () -> {return new EffectConflict();});
}
