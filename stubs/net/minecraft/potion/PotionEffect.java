// Stand-in for Minecraft 1.12's net.minecraft.potion.PotionEffect: the 1.12 name of an effect instance, below EffectInstance.
package net.minecraft.potion;

public class PotionEffect extends EffectInstance {
    public PotionEffect(Effect effect, int duration, int amplifier) {
        super(effect, duration, amplifier);
    }

    public PotionEffect(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        super(effect, duration, amplifier, ambient, showParticles);
    }
}
