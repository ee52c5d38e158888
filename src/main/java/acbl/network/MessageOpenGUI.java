/*
 * a client-to-server request to open a GUI for the sending player, carrying a GUI id and a UUID.
 * the handler opens only GuiLoader.BET_GUI, at the player's position cast to ints, and drops any
 * other id.
 */
package acbl.network;

import acbl.ACBL;
import acbl.gui.GuiLoader;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageOpenGUI implements IMessage{
	
	UUID uuid;
	int id;
	
	public MessageOpenGUI() {	
	}
	
	/**
	 * uuid must not be null, since toBytes reads its bits without a check.
	 */
	public MessageOpenGUI(UUID uuid,int id) {
		this.uuid = uuid;
		this.id=id;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// layout: the int id, then the UUID's two longs, 20 bytes in all; fromBytes reads in the
		// same order.
		buf.writeInt(this.id);
		buf.writeLong(this.uuid.getMostSignificantBits());
		buf.writeLong(this.uuid.getLeastSignificantBits());
	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.id=buf.readInt();
		long most = buf.readLong();
		long least = buf.readLong();
		this.uuid=new UUID(most, least);
	}

	public static class MessageFooHandler implements IMessageHandler<MessageOpenGUI, IMessage> {

		@Override
		public IMessage onMessage(MessageOpenGUI message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			// the (int) casts in the call below cut toward zero, so a coordinate of -3.7 becomes
			// -3 and 3.7 becomes 3.
			EntityPlayer player= ctx.getServerHandler().field_147369_b;
			// the drinker screen's yes sends this for the bet screen, the only one it may open
			if (message.id == GuiLoader.BET_GUI) player.openGui(ACBL.instance, message.id, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			
			return null;
			});
			return null;
		}
	}
}
