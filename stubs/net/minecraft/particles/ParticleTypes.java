// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes (the vanilla particle kinds the mod spawns).
package net.minecraft.particles;

public class ParticleTypes {
    /** Puff at a gun's muzzle. */
    public static final BasicParticleType field_197594_E = new BasicParticleType("minecraft:smoke");
    /** Large smoke cloud of a smoke bomb. */
    public static final BasicParticleType field_197598_I = new BasicParticleType("minecraft:large_smoke");
}
