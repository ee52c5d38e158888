/*
 * a client-to-server packet for the hook blade, carrying either a target entity UUID or a
 * BlockPos. the handler needs ItemLoader.hookBlade in the func_184614_ca or func_184592_cb hand
 * with func_185141_a false, then calls func_185145_a on it with 20. for a reachable EntityLiving
 * target the player and target swap positions and the target takes 2.0. a position instead gives
 * the player MobEffects.field_76430_j briefly.
 */
package acbl.network;

import acbl.item.ItemLoader;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHookBlade implements IMessage{
	/**
	 * when both fields are set only uuid is written; fromBytes fills exactly one of them, or
	 * neither if reading the uuid throws.
	 */
	UUID uuid;
	BlockPos pos;
	public MessageHookBlade() {
		
	}
	public MessageHookBlade(@Nonnull UUID uuid,@Nonnull BlockPos pos) {
		this.uuid=uuid;
		this.pos=pos;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// layout: true then two longs (17 bytes) for an entity, or false then x, y, z ints (13
		// bytes) for a position.
		if(this.uuid!=null) {
			buf.writeBoolean(true);
			buf.writeLong(this.uuid.getMostSignificantBits());
			buf.writeLong(this.uuid.getLeastSignificantBits());
		}
		else if(this.pos!=null) {
			buf.writeBoolean(false);
			buf.writeInt(this.pos.func_177958_n());
			buf.writeInt(this.pos.func_177956_o());
			buf.writeInt(this.pos.func_177952_p());
		}

	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// the leading flag tells whether an entity id or a block position follows
		if(buf.readBoolean()) {
			try {
				long most = buf.readLong();
				long least = buf.readLong();
				this.uuid=new UUID(most, least);
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		else {
			int x = buf.readInt();
			int y = buf.readInt();
			int z = buf.readInt();
			this.pos = new BlockPos(x, y, z);
		}
	}

	public static class MessageFooHandler implements IMessageHandler<MessageHookBlade, IMessage> {

		@Override
		public IMessage onMessage(MessageHookBlade message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			UUID uuid = null;
			if (message.uuid != null) {
				uuid = message.uuid;
			}
			BlockPos pos = null;
			if (message.pos != null) {
				pos = message.pos;
			}
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			
			// the func_184614_ca hand wins when both hold the blade; the 20 is set before any
			// target check, so a miss still uses it.
			if(player.func_184614_ca().func_77973_b()==ItemLoader.hookBlade.get()) {
				if(player.func_184811_cZ().func_185141_a(player.func_184614_ca().func_77973_b()))
					 return null;
				else
					ctx.getServerHandler().field_147369_b.func_184811_cZ().
	    				func_185145_a(player.func_184614_ca().func_77973_b(), 20);

			}
			else if(player.func_184592_cb().func_77973_b()==ItemLoader.hookBlade.get()) {
				if(player.func_184811_cZ().func_185141_a(player.func_184592_cb().func_77973_b()))
					 return null;
				else
					ctx.getServerHandler().field_147369_b.func_184811_cZ().
	    				func_185145_a(player.func_184592_cb().func_77973_b(), 20);
			}
			else return null;
			// set to 0 once the blade is accepted, in both the entity and the position case.
			player.field_70143_R=0;
			// as the client's key asks: a mob in the player's world within its reach
			Entity target = player.func_184102_h().func_175576_a(uuid);
			// EntityLiving is required, so players, which are EntityLivingBase but not
			// EntityLiving, are never pulled; e.g. func_70068_e of 20 passes only when
			// func_70685_l is true.
			if(target instanceof EntityLiving && target.func_130014_f_() == player.func_130014_f_() && player.func_70068_e(target) < (player.func_70685_l(target) ? 36.0D : 9.0D)) {
               // both positions are read before either func_70634_a call, so the player lands
               // where the target stood, not where it was just moved to.
               BlockPos playerPos = player.func_180425_c();
    		   BlockPos targetPos = player.func_184102_h().func_175576_a(uuid).func_180425_c();
    		   player.func_184102_h().func_175576_a(uuid).func_70634_a(playerPos.func_177958_n(),playerPos.func_177956_o(),playerPos.func_177952_p());
    		   player.func_70634_a(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p());
    		   // the 2.0 hit comes after the swap, from a source naming the player.
    		   player.func_184102_h().func_175576_a(uuid).func_70097_a(
    					new EntityDamageSource("player",player),2.0f); }
         	// independent of the target branch; the effect lasts 5 at amplifier 0, not ambient and
         	// without particles.
         	if(pos!=null) {
         		ctx.getServerHandler().field_147369_b.func_70690_d(
    					new PotionEffect(MobEffects.field_76430_j,5,0,false,false));
    		   }
			return null;
			});
			return null;
		}
	}
}
