// Stand-in for Minecraft 1.12's net.minecraft.util.datafix.DataFixer (upgrades saved data of older versions; none exists here).
package net.minecraft.util.datafix;

public class DataFixer {
}
