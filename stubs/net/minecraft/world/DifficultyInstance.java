// Stand-in for Minecraft 1.16.5's net.minecraft.world.DifficultyInstance (how hard the game is where a mob spawns).
package net.minecraft.world;

public class DifficultyInstance {
}
