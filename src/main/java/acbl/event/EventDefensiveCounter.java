package acbl.event;

import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;
import acbl.client.KeyLoader;
import acbl.network.MessageCounter;
import acbl.network.MessageDefense;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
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
        // The two keys are checked separately, so one input event may send both messages.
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
            // The source must name an entity, because it becomes the counter target below. Three
            // kinds of source are excluded.
            if (event.getSource().func_76346_g() != null && !event.getSource().func_94541_c()
                    && !event.getSource().func_76352_a()&& !event.getSource().func_82725_o()){
                EntityPlayer player = ((EntityPlayer) event.getEntityLiving());
                if (player.hasCapability(CapabilityLoader.defensiveCounter, null)){
                    IDefensiveCounter idc = player.getCapability(CapabilityLoader.defensiveCounter,null);
                    NBTTagCompound nbt = idc.geter();
                    // While invincibleTime is above 0, every qualifying hit is cancelled, whether
                    // or not a counter gets armed.
                    if (nbt.func_74762_e("invincibleTime") > 0){
                        event.setCanceled(true);
                        // The counter is armed only while the stored attackerUUID still equals
                        // CapabilityDefensiveCounter.DCUUID.
                        if (nbt.func_186857_a("attackerUUID").equals(CapabilityDefensiveCounter.DCUUID)){
                            // The two effects below last 100 ticks, 5 seconds at 20 ticks per
                            // second, at amplifier 0, matching the 100 passed here.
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

    @SubscribeEvent
    public void onAttachCapabilitiesEntity(AttachCapabilitiesEvent<Entity> event){
        if (event.getObject() instanceof EntityPlayer){
            ICapabilitySerializable<NBTTagCompound> provider = new CapabilityDefensiveCounter.ProviderPlayer();
            // The key "acbl:defensive_counter" must stay the same so saved data is found again.
            event.addCapability(new ResourceLocation("acbl:defensive_counter"), provider);
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.Clone event){
        EntityPlayer player = event.getEntityPlayer();
        Capability<IDefensiveCounter> capability = CapabilityLoader.defensiveCounter;
        Capability.IStorage<IDefensiveCounter> storage = capability.getStorage();

        // Without this copy the new player entity would start with default counter data. Both
        // entities must carry the capability.
        if (event.getOriginal().hasCapability(capability, null) && player.hasCapability(capability, null)) {
            NBTBase nbt = storage.writeNBT(capability, event.getOriginal().getCapability(capability, null),null);

            storage.readNBT(capability, player.getCapability(capability, null),null, nbt);
        }
    }
}
