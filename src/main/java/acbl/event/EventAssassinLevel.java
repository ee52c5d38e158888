package acbl.event;

import acbl.client.KeyLoader;
import acbl.network.MessageQueryLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Prepare the villager kill counter on every player
 * and set up a queryLevel key to make queries
 * */

public class EventAssassinLevel
{
    @SubscribeEvent
    public void onAttachCapabilitiesEntity(AttachCapabilitiesEvent<Entity> event){
        if (event.getObject() instanceof EntityPlayer){
            // The experience capability is attached by CommonEventHandler. This prepares
            // EventKillVillager.amount on every player, passing 0; a respawn does not copy it.
            ((EntityPlayer) event.getObject()).func_110140_aT().func_111150_b(EventKillVillager.amount).func_111128_a(0);
        }
    }

    /**
     * The client only sends the request; the answer comes from whatever handles MessageQueryLevel.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        if (KeyLoader.queryLevel.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(new MessageQueryLevel(player));
        }
    }
}
