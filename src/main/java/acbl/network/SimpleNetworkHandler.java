/*
 * Owns the mod's "acbl" network channel, registers the message types on it, and wraps its send
 * methods. Constructing it stores the object in instance and assigns the discriminators that
 * client and server must agree on. Callers then send through the wrapper methods, which pick the
 * target: dimension, area, one player, everyone or the server.
 */
package acbl.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkHandler
{
	/**
	 * Null until the constructor runs; each later construction replaces it.
	 */
	public static SimpleNetworkHandler instance = null;

	/**
	 * Created at field initialisation, so each new object asks NetworkRegistry for a channel named
	 * "acbl".
	 */
	public final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("acbl");

	public SimpleNetworkHandler()
	{
		instance = this;

		// Discriminators follow registration order: MessageEagleVision gets 0 for Side.SERVER and
		// 1 for Side.CLIENT, and so on up to 22 and 23 for MessagePlayerFalldamage. Both ends must
		// register in this same order, so new pairs belong at the end or every later id shifts.
		int i = 0;

		// Each message class is registered once per side with the same handler. Side.SERVER makes
		// the handler run on messages the server receives, and Side.CLIENT on those the client
		// receives.
		channel.registerMessage(MessageEagleVision.MessageFooHandler.class, MessageEagleVision.class, i++, Side.SERVER);
		channel.registerMessage(MessageEagleVision.MessageFooHandler.class, MessageEagleVision.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageAssassinate.MessageFooHandler.class, MessageAssassinate.class, i++, Side.SERVER);
		channel.registerMessage(MessageAssassinate.MessageFooHandler.class, MessageAssassinate.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageOffHand.MessageFooHandler.class, MessageOffHand.class, i++, Side.SERVER);
		channel.registerMessage(MessageOffHand.MessageFooHandler.class, MessageOffHand.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageHookBlade.MessageFooHandler.class, MessageHookBlade.class, i++, Side.SERVER);
		channel.registerMessage(MessageHookBlade.MessageFooHandler.class, MessageHookBlade.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageCloseGUI.MessageFooHandler.class, MessageCloseGUI.class, i++, Side.SERVER);
		channel.registerMessage(MessageCloseGUI.MessageFooHandler.class, MessageCloseGUI.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageOpenGUI.MessageFooHandler.class, MessageOpenGUI.class, i++, Side.SERVER);
		channel.registerMessage(MessageOpenGUI.MessageFooHandler.class, MessageOpenGUI.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageOpenSingleWineGameGUI.MessageFooHandler.class, MessageOpenSingleWineGameGUI.class, i++, Side.SERVER);
		channel.registerMessage(MessageOpenSingleWineGameGUI.MessageFooHandler.class, MessageOpenSingleWineGameGUI.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageWineGame.MessageFooHandler.class, MessageWineGame.class, i++, Side.SERVER);
		channel.registerMessage(MessageWineGame.MessageFooHandler.class, MessageWineGame.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageQueryLevel.MessageFooHandler.class, MessageQueryLevel.class, i++, Side.SERVER);
		channel.registerMessage(MessageQueryLevel.MessageFooHandler.class, MessageQueryLevel.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageDefense.MessageFooHandler.class, MessageDefense.class, i++, Side.SERVER);
		channel.registerMessage(MessageDefense.MessageFooHandler.class, MessageDefense.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessageCounter.MessageFooHandler.class, MessageCounter.class, i++, Side.SERVER);
		channel.registerMessage(MessageCounter.MessageFooHandler.class, MessageCounter.class, i++, Side.CLIENT);
		
		channel.registerMessage(MessagePlayerFalldamage.MessageFooHandler.class, MessagePlayerFalldamage.class, i++, Side.SERVER);
		channel.registerMessage(MessagePlayerFalldamage.MessageFooHandler.class, MessagePlayerFalldamage.class, i++, Side.CLIENT);
	}

	public void sendMessageToDim(IMessage msg, int dim)
	{
		channel.sendToDimension(msg, dim);
	}

	public void sendMessageAroundPos(IMessage msg, int dim, BlockPos pos)
	{
		// Targets players within range 2 of the block's coordinates in dimension dim.
		channel.sendToAllAround(msg, new NetworkRegistry.TargetPoint(dim, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 2D));
	}

	public void sendMessageToPlayer(IMessage msg, EntityPlayerMP player)
	{
		channel.sendTo(msg, player);
	}

	public void sendMessageToAll(IMessage msg)
	{
		channel.sendToAll(msg);
	}

	public void sendMessageToServer(IMessage msg)
	{
		channel.sendToServer(msg);
	}
}
