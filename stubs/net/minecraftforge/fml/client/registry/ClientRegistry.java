// Stand-in for Forge's net.minecraftforge.fml.client.registry.ClientRegistry (registers client-only things such as key bindings).
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** Adds the binding to the game's key bindings. */
    public static void registerKeyBinding(KeyBinding key) {
        Minecraft.func_71410_x().keyBindings.add(key);
    }
}
