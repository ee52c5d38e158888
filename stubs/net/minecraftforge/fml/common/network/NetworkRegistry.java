// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.NetworkRegistry (the mods' GUI handlers).
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    /** registerGuiHandler: the mod's screens come from this handler (one per mod). */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        if (mod == null) {
            throw new IllegalArgumentException("A GUI handler needs its mod's instance");
        }
        guiHandlers.put(mod, handler);
    }

    /** getRemoteGuiContainer: the server's container of the mod's screen id, or null. */
    public Object getRemoteGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
    }

    /** getLocalGuiContainer: the client's screen of the mod's screen id, or null. */
    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        return handler == null ? null : handler.getClientGuiElement(id, player, world, x, y, z);
    }
}
