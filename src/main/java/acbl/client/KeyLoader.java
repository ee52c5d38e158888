package acbl.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Static key binding holders, filled and registered when client setup builds a KeyLoader.
 */
public class KeyLoader
{
    public static KeyBinding eagleVision;

    public static KeyBinding assassinate;

    public static KeyBinding leftHand;

    public static KeyBinding hookBlade;

    public static KeyBinding queryLevel;

    public static KeyBinding defense;

    public static KeyBinding counter;

    /**
     * Key codes are GLFW's, where a letter's code is its capital.
     */
    public KeyLoader()
    {
        eagleVision = register("eagle_vision", 'V');
        assassinate = register("assassinate", 'R');
        leftHand = register("left_hand", 'G');
        hookBlade = register("hook_blade", 'H');
        queryLevel = register("query_level", 'K');
        defense = register("defense", 'B');
        counter = register("counter", 'N');
    }

    private static KeyBinding register(String name, int keyCode)
    {
        KeyBinding binding = new KeyBinding("key.acbl." + name, keyCode, "key.categories.acbl");
        ClientRegistry.registerKeyBinding(binding);
        return binding;
    }
}
