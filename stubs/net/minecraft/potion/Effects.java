// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects (the vanilla effects, registered as minecraft:<name>).
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every effect here is a plain Effect that changes no attributes, unlike Minecraft, where speed,
 * slowness, strength, weakness, health_boost and others add attribute modifiers, and
 * instant_health is an instant effect acting once rather than over time.
 */
public class Effects {
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 0x7CAFC6);
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 0x5A6C81);
    public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL, 0x4A4217);
    public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 0x932423);
    public static final Effect field_76432_h = register("instant_health", EffectType.BENEFICIAL, 0xF82423);
    public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 0x22FF4C);
    public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL, 0x551D4A);
    public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL, 0xCD5CAB);
    public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 0x99453A);
    public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL, 0xE49A3A);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 0x1F1F23);
    public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL, 0x1F1FA1);
    public static final Effect field_188423_x = register("glowing", EffectType.NEUTRAL, 0x94A061);
    public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL, 0x484D48);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 0x4E9331);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 0x352A27);
    public static final Effect field_180152_w = register("health_boost", EffectType.BENEFICIAL, 0xF87D23);
    public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL, 0x2552A5);
    public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL, 0xF82423);

    private static Effect register(String name, EffectType type, int color) {
        Effect effect = new Effect(type, color);
        effect.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
