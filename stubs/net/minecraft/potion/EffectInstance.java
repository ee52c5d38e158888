// Stand-in for Minecraft 1.16.5's net.minecraft.potion.EffectInstance (an effect with its duration in ticks and amplifier).
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Effect getPotion() {
        return effect;
    }

    /** Ticks left. */
    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Counts one tick down; true while time is left. Used by LivingEntity's tick. */
    public boolean tickDown() {
        if (duration > 0) {
            duration--;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        return effect.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
