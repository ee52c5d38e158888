/*
 * a client-to-server packet that uses the sending player's func_184592_cb item, with an optional
 * target UUID. the handler first lets the gun, phantom blade, hidden phantom blade or blowpipe
 * held there run its own func_77659_a with EnumHand.OFF_HAND. then, if the UUID names a reachable
 * entity, it hits that entity for 4.0 when the hidden blade is held there or 3.5 for the hook
 * blade.
 */
package acbl.network;

import acbl.item.ItemBlowpipe;
import acbl.item.ItemHiddenGun;
import acbl.item.ItemLoader;
import acbl.item.ItemPhantomBlade;
import acbl.item.ItemPhantomBladeHidden;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageOffHand implements IMessage{
	/**
	 * null when sent without a target, which leaves the packet empty.
	 */
	UUID uuid;
	public MessageOffHand() {
		
	}
	public MessageOffHand(UUID uuid) {
		this.uuid=uuid;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// 16 bytes with a uuid and none without; fromBytes tells the two apart by readableBytes.
		if(this.uuid!=null) {
			buf.writeLong(this.uuid.getMostSignificantBits());
			buf.writeLong(this.uuid.getLeastSignificantBits());
		}

	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// an entity id is only present when the sender had one
		if(buf.readableBytes()>=16) {
			long most = buf.readLong();
			long least = buf.readLong();
			this.uuid=new UUID(most, least);
		}
	}

	public static class MessageFooHandler implements IMessageHandler<MessageOffHand, IMessage> {

		@Override
		public IMessage onMessage(MessageOffHand message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			
			// items are matched by identity against the ItemLoader entries and only the first
			// matching branch runs; the gun, phantom blade and blowpipe are skipped while
			// func_185141_a is true for the item.
			if(player.func_184592_cb().func_77973_b()==ItemLoader.hiddenGun.get()) {
				if(!player.func_184811_cZ().func_185141_a(player.func_184592_cb().func_77973_b())) {
				((ItemHiddenGun)player.func_184592_cb().func_77973_b()).func_77659_a(player.func_130014_f_(), player, EnumHand.OFF_HAND);}
				}
			else if(player.func_184592_cb().func_77973_b()==ItemLoader.phantomBlade.get()) {
				if(!player.func_184811_cZ().func_185141_a(player.func_184592_cb().func_77973_b())) {
				((ItemPhantomBlade)player.func_184592_cb().func_77973_b()).func_77659_a(player.func_130014_f_(), player, EnumHand.OFF_HAND);}
				}
			else if(player.func_184592_cb().func_77973_b()==ItemLoader.phantomBladeHidden.get()) {
					((ItemPhantomBladeHidden)player.func_184592_cb().func_77973_b()).func_77659_a(player.func_130014_f_(), player, EnumHand.OFF_HAND);}	
			else if(player.func_184592_cb().func_77973_b()==ItemLoader.blowpipe.get()) {
				if(!player.func_184811_cZ().func_185141_a(player.func_184592_cb().func_77973_b())) {
				((ItemBlowpipe)player.func_184592_cb().func_77973_b()).func_77659_a(player.func_130014_f_(), player, EnumHand.OFF_HAND);}
				}		
			// the item step above runs even without a target, while this part returns early on any
			// rejected one.
			try {
				UUID uuid = message.uuid;
				// as the client's key asks: a target in the player's world within its reach
				Entity target = player.func_184102_h().func_175576_a(uuid);
				// rejected when missing, the player itself, in another world, or with func_70068_e
				// at or above 36 when func_70685_l is true and 9 otherwise; e.g. 20 passes only in
				// the first case.
				if(target == null || target == player || target.func_130014_f_() != player.func_130014_f_() || player.func_70068_e(target) >= (player.func_70685_l(target) ? 36.0D : 9.0D))
					return null;
				// the target is looked up again by uuid for the hit, with an EntityDamageSource
				// naming the player.
				if(player.func_184592_cb().func_77973_b()==ItemLoader.hiddenBlade.get())
				 player.func_184102_h().func_175576_a(uuid).func_70097_a(
						 								new EntityDamageSource("player",player),4.0f);
				if(player.func_184592_cb().func_77973_b()==ItemLoader.hookBlade.get())
			 player.func_184102_h().func_175576_a(uuid).func_70097_a(
						new EntityDamageSource("player",player),3.5f);}
			catch(Exception e) {
				e.printStackTrace();
			}
			return null;
			});
			return null;
		}
	}
}
