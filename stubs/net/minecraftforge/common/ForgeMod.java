// Stand-in for Forge's net.minecraftforge.common.ForgeMod (Forge's own mod: the attributes Forge adds, such as swim speed).
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeMod {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");

    /** Multiplier of swimming speed; every living entity has it (base 1). */
    public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed",
            () -> new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D));

    /** How far a player reaches (base 5); every player has it. */
    public static final RegistryObject<Attribute> REACH_DISTANCE = ATTRIBUTES.register("reach_distance",
            () -> new RangedAttribute("generic.reachDistance", 5.0D, 0.0D, 1024.0D));

    /** The loader builds Forge's mod with Forge's own bus, where the registry events fire as on any mod bus. */
    public ForgeMod(IEventBus modEventBus) {
        ATTRIBUTES.register(modEventBus);
    }
}
