// Stand-in for Minecraft 1.12's net.minecraft.init.SoundEvents (the 1.12 holder of the vanilla sounds): each field is the same object as in net.minecraft.util.SoundEvents.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    /** climbing a wall (a ladder's step) */
    public static final SoundEvent field_187653_cW = net.minecraft.util.SoundEvents.field_187653_cW;
}
