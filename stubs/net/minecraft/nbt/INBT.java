// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.INBT (any value of the named-binary-tag tree).
package net.minecraft.nbt;

public interface INBT {
    /** Returns a deep copy of this value. */
    INBT func_74737_b();
}
