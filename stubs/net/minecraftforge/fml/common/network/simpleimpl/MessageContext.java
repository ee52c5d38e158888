// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.MessageContext (the connection a message arrived on).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(NetHandlerPlayServer serverHandler) {
        this.serverHandler = serverHandler;
    }

    /** The connection of the player who sent the message (on the server side). */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
