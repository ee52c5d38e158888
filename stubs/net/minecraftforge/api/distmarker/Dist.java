// Stand-in for Forge's net.minecraftforge.api.distmarker.Dist (the two physical sides of the game).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
