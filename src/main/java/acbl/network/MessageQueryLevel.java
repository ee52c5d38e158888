/*
 * Replies with a chat line of the sender's assassin level data. No bytes are sent, and the
 * constructor ignores its player argument. The handler reports on the player of the connection the
 * message arrived on.
 */
package acbl.network;

import acbl.AssassinLevelHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageQueryLevel implements IMessage
{
	public MessageQueryLevel()
	{

	}

	public MessageQueryLevel(EntityPlayer player)
	{

	}

	@Override
	public void toBytes(ByteBuf buf)
	{

	}

	@Override
	public void fromBytes(ByteBuf buf)
	{

	}

	public static class MessageFooHandler implements IMessageHandler<MessageQueryLevel, IMessage>
	{
		@Override
		public IMessage onMessage(MessageQueryLevel message, MessageContext ctx)
		{
			EntityPlayer player=ctx.getServerHandler().field_147369_b;

			// Called directly, not through func_175586_a. The translation key receives type,
			// level, exp and grade in that order, each read from a new AssassinLevelHelper.
			player.func_145747_a(new TextComponentTranslation("commands.assassinlevel.success",
					new AssassinLevelHelper(player).getType(),new AssassinLevelHelper(player).getLevel(),new AssassinLevelHelper(player).getExp(),new AssassinLevelHelper(player).getGrade()));

			return null;
		}
	}
}
