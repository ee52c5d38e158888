// Stand-in for Minecraft's net.minecraft.world.biome.Biome (a biome; here only its temperature).
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    private final float temperature;

    public Biome(float temperature) {
        this.temperature = temperature;
    }

    /** getTemperature (1.12): the temperature at the position. */
    public float func_180626_a(BlockPos pos) {
        return temperature;
    }
}
