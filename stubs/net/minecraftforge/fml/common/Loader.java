// Stand-in for Forge 1.12's net.minecraftforge.fml.common.Loader (which mods are loaded).
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.ModLoader;

public class Loader {
    /** isModLoaded: whether a mod of that id was loaded. */
    public static boolean isModLoaded(String modname) {
        return ModLoader.getModEventBus(modname) != null;
    }
}
