// Stand-in for Minecraft 1.16.5's net.minecraft.entity.MoverType (what moves an entity in Entity.move).
package net.minecraft.entity;

public enum MoverType {
    SELF
}
