/*
 * an empty client-to-server packet that starts a defense for the sending player. the handler reads
 * the player's defensiveCounter capability and acts only when its cooldownTime entry is 0. it then
 * sets a cooldown of 100 and an invincible time of 60 and applies MobEffects.field_76421_d for 60
 * ticks at amplifier 0; any other cooldownTime makes the request do nothing.
 */
package acbl.network;

import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageDefense implements IMessage{

	public MessageDefense() {
		
	}
	/**
	 * the target is not stored; only the sender is affected.
	 */
	public MessageDefense(EntityPlayer target) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}
	

	public static class MessageFooHandler implements IMessageHandler<MessageDefense, IMessage> {

		@Override
		public IMessage onMessage(MessageDefense message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if (player.hasCapability(CapabilityLoader.defensiveCounter, null)) {
				IDefensiveCounter idc = player.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
				NBTTagCompound nbt = idc.geter();
				// after this sets 100, further requests are dropped until cooldownTime reads 0
				// again.
				if (nbt.func_74762_e("cooldownTime")==0) {
					idc.setCooldownTime(100);
					idc.setInvincibleTime(60);
                	// the effect's 60 ticks equal the invincible time set just above.
                	ctx.getServerHandler().field_147369_b.func_70690_d(
                			new PotionEffect(MobEffects.field_76421_d,60,0));
                }
			}
			return null;
			});
			return null;
		}
	}
}
