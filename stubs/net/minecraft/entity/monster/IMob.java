// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.IMob (marks hostile mobs).
package net.minecraft.entity.monster;

public interface IMob {
}
