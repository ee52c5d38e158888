/*
 * Carries no payload, since toBytes and fromBytes move no bytes. The player given to the second
 * constructor therefore stays on the sending side, and a received instance holds null. Its handler
 * does nothing and sends no reply.
 */
package acbl.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessagePlayerLookAt implements IMessage
{
	EntityPlayerMP player;

	public MessagePlayerLookAt()
	{

	}

	public MessagePlayerLookAt(EntityPlayerMP player)
	{
		this.player=player;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	@Override
	public void fromBytes(ByteBuf buf)
	{

	}

	public static class MessageFooHandler implements IMessageHandler<MessagePlayerLookAt, IMessage>
	{
		@Override
		public IMessage onMessage(MessagePlayerLookAt message, MessageContext ctx)
		{
			return null;
		}
	}
}
