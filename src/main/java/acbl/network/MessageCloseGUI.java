/*
 * Carries no data, and asks the server to close the sending player's open screen on the server
 * thread.
 */
package acbl.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageCloseGUI implements IMessage {
	public MessageCloseGUI() {}
	@SuppressWarnings("unused")
	UUID uuid;
	/**
	 * The UUID argument is ignored and nothing is serialised, so the message body is empty.
	 */
	public MessageCloseGUI(@Nullable UUID uuid) {
	}
	public void toBytes(ByteBuf buf) {
	}
	public void fromBytes(ByteBuf buf) {
	}
	public static class MessageFooHandler implements IMessageHandler<MessageCloseGUI, IMessage> {
		@Override
		public IMessage onMessage(MessageCloseGUI message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			// Closes the sender's screen through that player's own server-side close, so the
			// player's open container is shut.
			ctx.getServerHandler().field_147369_b.func_71053_j();
			return null;
			});
			return null;
		}
	}
}
