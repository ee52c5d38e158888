// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Pose (an entity's body pose).
package net.minecraft.entity;

public enum Pose {
    STANDING
}
