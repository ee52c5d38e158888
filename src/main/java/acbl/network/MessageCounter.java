/*
 * an empty client-to-server packet that makes the sending player counter the entity stored as its
 * attacker. the handler reads attackerUUID from the player's defensiveCounter capability and looks
 * that entity up through the server. it then stores a yaw and pitch computed from the player to
 * the entity and applies an EntityDamageSource naming the player. shouldAttack picks between the
 * strong branches and a 1.0 hit by looking for a listed weapon held or carried. no bytes travel,
 * so the constructors and toBytes/fromBytes carry nothing.
 */
package acbl.network;

import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;
import acbl.item.ItemHiddenBlade;
import acbl.item.ItemHiddenPoisonBlade;
import acbl.item.ItemHookBlade;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageCounter implements IMessage{

	public MessageCounter() {
		
	}
	/**
	 * the target is not kept; the handler acts only on the player behind the sending connection's
	 * field_147369_b.
	 */
	public MessageCounter(EntityPlayer target) {
		
	}

	/**
	 * nothing is written, and fromBytes reads nothing to match.
	 */
	@Override
	public void toBytes(ByteBuf buf) {
		
	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}
	

	/**
	 * runs the counter for the sender; onMessage returns null, so no reply message goes back.
	 */
	public static class MessageFooHandler implements IMessageHandler<MessageCounter, IMessage> {

		@Override
		public IMessage onMessage(MessageCounter message, MessageContext ctx) {
			// the work is handed as a lambda to func_175586_a on func_184102_h(); the lambda's own
			// null returns only end it early, and onMessage returns null right after handing it
			// over.
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// a player without the defensiveCounter capability gets nothing.
			if (player.hasCapability(CapabilityLoader.defensiveCounter, null)) {
				IDefensiveCounter idc = player.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
				// idc.geter() gives the capability's NBTTagCompound, whose attackerUUID entry
				// names the entity to counter.
				NBTTagCompound nbt = idc.geter();
				// an attackerUUID equal to CapabilityDefensiveCounter.DCUUID skips the whole
				// counter.
				if (!nbt.func_186857_a("attackerUUID").equals(CapabilityDefensiveCounter.DCUUID)) {
					Entity entity = ctx.getServerHandler().field_147369_b.func_184102_h().func_175576_a(nbt.func_186857_a("attackerUUID"));
					// the entity must be an EntityLivingBase with field_70128_L false, otherwise
					// nothing happens and the counter time is left as it was.
					if (entity instanceof EntityLivingBase && !entity.field_70128_L) {
						EntityLivingBase living = (EntityLivingBase) entity;
						// dx, dy and dz run from the entity to the player; dy is measured from the
						// entity's y plus func_70047_e().
						double dx = player.field_70165_t - living.field_70165_t;
		                double dy = player.field_70163_u - (living.field_70163_u + living.func_70047_e());
		                double dz = player.field_70161_v - living.field_70161_v;
		                // the func_181159_b result is turned from radians into degrees by 180/PI
		                // and 90 is taken off; e.g. a result of PI/2 gives 90 - 90 = 0.
		                float yaw=  (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		                // pitch uses dy against the horizontal length func_76133_a(dx*dx + dz*dz),
		                // and the degree value is negated.
		                float pitch=(float)(-(MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI)));
		                // both angles are written before any damage, so the player's facing
		                // changes whichever branch follows.
		                ctx.getServerHandler().field_147369_b.field_70125_A=yaw;
		                ctx.getServerHandler().field_147369_b.field_70759_as=pitch;
		                // with a listed weapon the strong branches below run; without one the
		                // entity only takes 1.0.
		                if(shouldAttack(player)) {
		                	// when func_184222_aU is false the entity takes 30.0 from a source
		                	// with func_76359_i and func_151518_m applied, and the lambda returns.
		                	if(!living.func_184222_aU()) {
		        				living.func_70097_a(new EntityDamageSource("entity", player).func_76359_i().func_151518_m(),
		        						30.0f);
		        				return null;
		        			}
		        			// above 100 from func_110143_aJ the hit is 60.0; e.g. 150 takes this
		        			// branch, while exactly 100 goes to the else.
		        			if(living.func_110143_aJ()>100.0f) {
		        				living.func_70097_a(new EntityDamageSource("entity", player).func_76359_i().func_151518_m(),
		        						60.0f);
		        				return null;
		        			}
		        			else {
		        				// no damage amount is used here: the source goes to
		        				// func_110142_aN().func_94547_a with func_110143_aJ as both
		        				// values, func_70606_j sets 0, then func_70645_a is called with a
		        				// fresh source.
		        				living.func_110142_aN().func_94547_a(new EntityDamageSource("entity", player).func_76359_i().func_151518_m().func_76348_h(),
		            					living.func_110143_aJ(),living.func_110143_aJ());
		            			living.func_70606_j(0.0f);   
		            			living.func_70645_a(new EntityDamageSource("entity", player).func_151518_m());
		            			
		        				}	
		                }
		               else 
		                	living.func_70097_a(new EntityDamageSource("entity", player).func_76359_i().func_151518_m(),
	                				1.0f);
		                // reached after the 1.0 hit or the func_70606_j path.
		                idc.setCounterTime(0);
		                if(!living.field_70128_L) {
		                }
		                return null;
					}
				}
			}
            return null;
			});
			return null;
		}
		
		
		/**
		 * true when a sword, axe, pickaxe, spade or one of the three mod blades is found, matched
		 * by instanceof on a stack's func_77973_b item. the func_184614_ca stack goes first, then
		 * func_184592_cb, then each inventory slot; but when func_184614_ca is func_190926_b and
		 * func_184592_cb is not, only func_184592_cb is checked. e.g. an empty func_184614_ca, a
		 * torch in func_184592_cb and a sword in slot 5 give false, while a stick in
		 * func_184614_ca with the same sword gives true.
		 */
		private boolean shouldAttack(EntityPlayer thePlayer) {
	        if (thePlayer.func_184614_ca().func_190926_b()) {
	        	if (thePlayer.func_184592_cb().func_190926_b()) {
	        		// both hands are func_190926_b, so each slot index below func_70302_i_() is
	        		// tested and the first match returns.
	        		for(int i=0;i<thePlayer.field_71071_by.func_70302_i_();i++) {
	        			ItemStack itemstack=thePlayer.field_71071_by.func_70301_a(i);
	        			if(itemstack.func_77973_b() instanceof ItemSword
	        					||itemstack.func_77973_b() instanceof ItemAxe
	        					||itemstack.func_77973_b() instanceof ItemPickaxe
	        					||itemstack.func_77973_b() instanceof ItemSpade
	        					||itemstack.func_77973_b() instanceof ItemHiddenBlade
	        					||itemstack.func_77973_b() instanceof ItemHookBlade
	        					||itemstack.func_77973_b() instanceof ItemHiddenPoisonBlade) {
	        						return true;
	        				}
	                		}	
	                	}
	        		else {
	        			// func_184592_cb is judged alone here; a miss falls to the final false
	        			// without scanning the inventory.
	        			if (thePlayer.func_184592_cb().func_77973_b() instanceof ItemSword
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemAxe
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemPickaxe
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemSpade
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHiddenBlade
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHookBlade
		        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHiddenPoisonBlade) {
	                	return true;
	                	}
		                }
	        		
	        }
	        else { 
	        	if (thePlayer.func_184614_ca().func_77973_b() instanceof ItemSword
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemAxe
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemPickaxe
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemSpade
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemHiddenBlade
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemHookBlade
	        					||thePlayer.func_184614_ca().func_77973_b() instanceof ItemHiddenPoisonBlade) {
		        		return true;	
		        			}
	        	else if (thePlayer.func_184592_cb().func_77973_b() instanceof ItemSword
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemAxe
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemPickaxe
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemSpade
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHiddenBlade
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHookBlade
	        					||thePlayer.func_184592_cb().func_77973_b() instanceof ItemHiddenPoisonBlade) {
		        		return true;
		        			}
	        	else 
	        	{	
	        		// neither hand matched, so every slot is scanned.
	        		for(int i=0;i<thePlayer.field_71071_by.func_70302_i_();i++) {
	        			ItemStack itemstack=thePlayer.field_71071_by.func_70301_a(i);
	        			if(itemstack.func_77973_b() instanceof ItemSword
	        					||itemstack.func_77973_b() instanceof ItemAxe
	        					||itemstack.func_77973_b() instanceof ItemPickaxe
	        					||itemstack.func_77973_b() instanceof ItemSpade
	        					||itemstack.func_77973_b() instanceof ItemHiddenBlade
	        					||itemstack.func_77973_b() instanceof ItemHookBlade
	        					||itemstack.func_77973_b() instanceof ItemHiddenPoisonBlade) {
	        						return true;
	        					}
	                		}
	        			}
	        	}
	        	
	        // nothing held or carried matched any listed weapon class.
	        return false;
		}
	}
}
