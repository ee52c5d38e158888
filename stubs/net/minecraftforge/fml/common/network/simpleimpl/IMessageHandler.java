// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler (handles a received message; may answer with a reply).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    /** Handles the message; a non-null reply is sent back to the sender. */
    REPLY onMessage(REQ message, MessageContext ctx);
}
