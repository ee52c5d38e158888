// Stand-in for Minecraft 1.16.5's net.minecraft.particles.BasicParticleType (a particle kind with no extra data).
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    private final String name;

    public BasicParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
