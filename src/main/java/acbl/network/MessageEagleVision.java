/*
 * an empty client-to-server packet for an area effect around the sending player. on the server
 * side of the world the handler gathers entities within 15.0 of the player's func_180425_c through
 * RangeHelper.getEntitiesInSphere. each living non-player among them gets
 * MobEffects.field_188423_x for 200 ticks, and the sender then gets EffectLoader.cooldown for 300
 * ticks.
 */
package acbl.network;

import acbl.RangeHelper;
import acbl.effect.EffectLoader;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageEagleVision implements IMessage{

	public MessageEagleVision() {
		
	}
	public MessageEagleVision(EntityPlayer target) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}
	

	public static class MessageFooHandler implements IMessageHandler<MessageEagleVision, IMessage> {

		@Override
		public IMessage onMessage(MessageEagleVision message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			World worldIn=player.func_130014_f_();
			// field_72995_K true skips the area effect but not the cooldown below.
			if(!worldIn.field_72995_K) {
			RangeHelper helper = new RangeHelper();
    		List<Entity> entityList = helper.getEntitiesInSphere(15.0F, player, player.func_180425_c(), worldIn);
    		for(Entity e:entityList) {
    			// any EntityPlayer, the sender included, is left out; every other EntityLivingBase
    			// gets the effect at amplifier 0.
    			if(e instanceof EntityLivingBase&&!(e instanceof EntityPlayer))
    				((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_188423_x,200,0));
    		}
			}
			// applied outside the world check, and it runs 100 ticks longer than the effect given
			// to others.
			ctx.getServerHandler().field_147369_b.func_70690_d(
					new PotionEffect(EffectLoader.cooldown.get(),300,0));
		
			return null;
			});
			return null;
		}
		
	}
}
