// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResultType (outcome of using an item or block).
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    PASS,
    FAIL
}
