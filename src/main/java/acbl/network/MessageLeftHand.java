/*
 * Carries an optional entity UUID from client to server for the off-hand action. toBytes writes a
 * boolean flag and then the UUID's two longs only when one is present, and fromBytes reads them
 * back in that order, leaving uuid null when the flag is false. On the server, MessageFooHandler
 * passes the work to func_175586_a as a lambda. There it reruns the hidden gun or phantom blade
 * use for the off hand. It then damages the entity with that UUID if the off-hand item is the
 * hidden blade or the hook blade and the target passes the world and distance checks.
 */
package acbl.network;

import acbl.item.ItemHiddenGun;
import acbl.item.ItemLoader;
import acbl.item.ItemPhantomBlade;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageLeftHand implements IMessage {
	/**
	 * The receiving side needs this no-argument constructor to create an instance before fromBytes
	 * fills it.
	 */
	public MessageLeftHand() {
		}

	UUID uuid;

	public MessageLeftHand(UUID uuid) {
		this.uuid = uuid;
	}

    @Override
    public void toBytes(ByteBuf buf) {
    	// flag tells the receiver whether a UUID follows
    	buf.writeBoolean(uuid != null);
    	if(uuid != null) {
			buf.writeLong(uuid.getMostSignificantBits());
			buf.writeLong(uuid.getLeastSignificantBits());
			}
		}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The flag must be read before the longs. A false flag leaves uuid null, which the handler
		// treats as having no target.
		if(buf.readBoolean()) {
			long most = buf.readLong();
			long least = buf.readLong();
			this.uuid = new UUID(most, least);
		}
	}

	public static class MessageFooHandler implements IMessageHandler<MessageLeftHand, IMessage> {

		public MessageFooHandler() {}
		
        @Override
        public IMessage onMessage(MessageLeftHand message, MessageContext ctx) {
        	ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
           // message == the message you sent, ctx contains side information.
        	EntityPlayer p = ctx.getServerHandler().field_147369_b;

        	// The two item checks are separate ifs, not else-if, and each one reads the off-hand
        	// item again.
        	if(p.func_184592_cb().func_77973_b() == ItemLoader.hiddenGun.get() && !p.func_184811_cZ().func_185141_a(p.func_184592_cb().func_77973_b())) {
				((ItemHiddenGun)p.func_184592_cb().func_77973_b()).func_77659_a(p.func_130014_f_(), p, EnumHand.OFF_HAND);
			}
			if(p.func_184592_cb().func_77973_b() == ItemLoader.phantomBlade.get() && !p.func_184811_cZ().func_185141_a(p.func_184592_cb().func_77973_b())) {
				((ItemPhantomBlade)p.func_184592_cb().func_77973_b()).func_77659_a(p.func_130014_f_(), p, EnumHand.OFF_HAND);
			}
            try
            {
            	UUID uuid = message.uuid;
            	Entity target = uuid == null ? null : p.func_184102_h().func_175576_a(uuid);
            	// The target must exist, differ from the sender and share func_130014_f_ with
            	// them. Its func_70068_e must also be below 36.0 when func_70685_l is true and
            	// below 9.0 otherwise, so a value of 20 passes only in the first case.
            	if(target != null && target != p && target.func_130014_f_() == p.func_130014_f_() && p.func_70068_e(target) < (p.func_70685_l(target) ? 36.0D : 9.0D)) {
					if(p.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get()) target.func_70097_a(new EntityDamageSource("player", p), 4);
					if(p.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()) target.func_70097_a(new EntityDamageSource("player", p), 3.5f);
            	}
            }
			catch (Exception e) {
				e.printStackTrace();
			}
            return null;
        	});
            // Returning null sends no reply message back to the client.
            return null;
        }
    }
}
