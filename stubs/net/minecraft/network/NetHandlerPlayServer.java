// Stand-in for Minecraft 1.12's net.minecraft.network.NetHandlerPlayServer (the server's connection to one player).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketTitle;

public class NetHandlerPlayServer {
    /** player */
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }

    /** sendPacket: the player's client gets the packet at once; a title's text is shown to the player. */
    public void func_147359_a(IPacket<?> packet) {
        if (packet instanceof SPacketTitle) {
            field_147369_b.receive(((SPacketTitle) packet).message);
        }
    }
}
