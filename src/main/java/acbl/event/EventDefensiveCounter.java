/*
 * Gives players a defend-then-counter mechanic by pairing client keys with a server-side damage
 * check. The defense and counter keys each send a message carrying the local player,
 * MessageDefense and MessageCounter. onPlayerHurt reads the player's defensiveCounter capability
 * NBT. While invincibleTime is above 0, qualifying damage is cancelled. If attackerUUID still
 * equals CapabilityDefensiveCounter.DCUUID, the attacker's UUID is stored, counterTime is set to
 * 100 and two 100-tick effects go on the attacker.
 */
package acbl.event;

import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;
import acbl.client.KeyLoader;
import acbl.network.MessageCounter;
import acbl.network.MessageDefense;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Set up a defense key and a counter key.
 * Set up a listener when the player is hurt.
 * While the invincible time is running, the hurt is cancelled and the attacker can be countered.
 * */


public class EventDefensiveCounter
{
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        // The two keys are checked independently, so a single key event can send both messages.
        if (KeyLoader.defense.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(new MessageDefense(player));
        }
        if (KeyLoader.counter.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(new MessageCounter(player));
        }
    }

    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event){
        if(!(event.getEntityLiving() instanceof EntityPlayer)){
            return;
        }else{
            // A source needs a non-null func_76346_g, because its UUID is stored and it is cast
            // below. Sources for which func_94541_c, func_76352_a or func_82725_o is true are
            // never cancelled here.
            if (event.getSource().func_76346_g() != null && !event.getSource().func_94541_c()
                    && !event.getSource().func_76352_a()&& !event.getSource().func_82725_o()){
                EntityPlayer player = ((EntityPlayer) event.getEntityLiving());
                // Checked first so that the orElse(null) result is only used when the capability
                // is reported present.
                if (player.hasCapability(CapabilityLoader.defensiveCounter, null)){
                    IDefensiveCounter idc = player.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
                    NBTTagCompound nbt = idc.geter();
                    if (nbt.func_74762_e("invincibleTime") > 0){
                        event.setCanceled(true);
                        // An attacker is recorded and given effects only when attackerUUID equals
                        // DCUUID. Otherwise the hit is still cancelled and nothing else changes.
                        if (nbt.func_186857_a("attackerUUID").equals(CapabilityDefensiveCounter.DCUUID)){
                            // 100 matches the duration of both effects below, which is given in
                            // ticks with amplifier 0.
                            idc.setCounterTime(100);
                            idc.setAttackerUUID(event.getSource().func_76346_g().func_110124_au());
                            ((EntityLivingBase)event.getSource().func_76346_g()).func_70690_d(
                                    new PotionEffect(MobEffects.field_188423_x, 100, 0));
                            ((EntityLivingBase)event.getSource().func_76346_g()).func_70690_d(
                                    new PotionEffect(MobEffects.field_76421_d, 100, 0));
                        }
                    }
                }
            }
        }
    }
}
