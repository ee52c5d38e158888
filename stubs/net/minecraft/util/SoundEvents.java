// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvents (the vanilla sounds the mod plays).
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /** Putting on armour. */
    public static final SoundEvent field_187713_n = register("item.armor.equip_generic");
    /** Shooting a projectile. */
    public static final SoundEvent field_187737_v = register("entity.arrow.shoot");
    /** The smoke bomb going off. */
    public static final SoundEvent field_187539_bB = register("entity.generic.explode");
    /** A blacksmith villager at work. */
    public static final SoundEvent field_187692_g = register("entity.villager.work_armorer");
    /** Climbing a wall (a ladder's step). */
    public static final SoundEvent field_187653_cW = register("block.ladder.step");
    /** Throwing a trident. */
    public static final SoundEvent field_203274_ip = register("item.trident.throw");
    /** Riptide launch, level 1. */
    public static final SoundEvent field_203271_im = register("item.trident.riptide_1");
    /** Riptide launch, level 2. */
    public static final SoundEvent field_203272_in = register("item.trident.riptide_2");
    /** Riptide launch, level 3 and above. */
    public static final SoundEvent field_203273_io = register("item.trident.riptide_3");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = new SoundEvent(id);
        sound.setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
