/*
 * Sends a MessageEagleVision for the local player when KeyLoader.eagleVision's func_151468_f
 * returns true, unless func_70644_a reports the EffectLoader.cooldown effect on that player.
 */
package acbl.event;

import acbl.client.KeyLoader;
import acbl.effect.EffectLoader;
import acbl.network.MessageEagleVision;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Set up an eagle vision key, unused while the cooldown effect is active
 * */


public class EventEagleVision
{
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        if (KeyLoader.eagleVision.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // The cooldown is checked on the client, and the request is simply not sent while the
            // effect is present.
            if (!player.func_70644_a(EffectLoader.cooldown.get())){
                acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(new MessageEagleVision(player));
            }

        }
    }
}
