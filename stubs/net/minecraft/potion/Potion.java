// Stand-in for Minecraft 1.12's net.minecraft.potion.Potion: the 1.12 name of a kind of effect, below Effect.
package net.minecraft.potion;

public class Potion extends Effect {
    protected Potion(boolean isBadEffect, int liquidColor) {
        super(isBadEffect ? EffectType.HARMFUL : EffectType.BENEFICIAL, liquidColor);
    }
}
