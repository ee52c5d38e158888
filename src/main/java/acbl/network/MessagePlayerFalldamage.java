/*
 * Zeroes field_70143_R on the player who sent this message. The tag payload is written and read
 * through ByteBufUtils, but the handler never reads it. The reset is passed as a lambda to
 * func_175586_a rather than run inline, and no reply is sent.
 */
package acbl.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessagePlayerFalldamage implements IMessage
{
	/**
	 * Starts empty so toBytes always has a tag to write on the sending side.
	 */
	NBTTagCompound tags=new NBTTagCompound();

	public MessagePlayerFalldamage()
	{

	}


	@Override
	public void fromBytes(ByteBuf buf)
	{
		tags = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, tags);
	}


	public static class MessageFooHandler implements IMessageHandler<MessagePlayerFalldamage, IMessage>
	{
		@Override
		public IMessage onMessage(MessagePlayerFalldamage message, MessageContext ctx)
		{
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;

			player.field_70143_R=0;

			return null;
			});
			return null;
		}
	}
}
