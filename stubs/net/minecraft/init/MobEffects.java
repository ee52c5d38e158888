// Stand-in for Minecraft 1.12's net.minecraft.init.MobEffects (the 1.12 holder of the vanilla effects): each field is the same object as in net.minecraft.potion.Effects.
package net.minecraft.init;

import net.minecraft.potion.Effect;

public class MobEffects {
    /** glowing */
    public static final Effect field_188423_x = net.minecraft.potion.Effects.field_188423_x;
    /** slowness */
    public static final Effect field_76421_d = net.minecraft.potion.Effects.field_76421_d;
    /** resistance */
    public static final Effect field_76429_m = net.minecraft.potion.Effects.field_76429_m;
    /** jump boost */
    public static final Effect field_76430_j = net.minecraft.potion.Effects.field_76430_j;
    /** night vision */
    public static final Effect field_76439_r = net.minecraft.potion.Effects.field_76439_r;
}
