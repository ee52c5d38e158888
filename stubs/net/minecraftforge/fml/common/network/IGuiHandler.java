// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.IGuiHandler (a mod's screens by id: the server's container and the client's screen).
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
    /** The server's container of the screen id, or null. */
    Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);

    /** The client's screen of the screen id, or null. */
    Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
