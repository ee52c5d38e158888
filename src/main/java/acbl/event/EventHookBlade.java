/*
 * On the client, turns the hookBlade key into a MessageHookBlade request whose content depends on
 * what field_71476_x holds. It acts only when func_184838_M is false and a hookBlade is in either
 * hand. An entity hit sends that entity's UUID with a null position, and only while func_70051_ag
 * is true. A block hit sends the block position with a null entity when field_70125_A is below 20,
 * and may also call func_70664_aZ.
 */
package acbl.event;

import acbl.client.KeyLoader;
import acbl.item.ItemLoader;
import acbl.network.MessageHookBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Assist the hookBlade mode
 * */

public class EventHookBlade
{
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (KeyLoader.hookBlade.func_151468_f() && !(
                Minecraft.func_71410_x().field_71439_g.func_184838_M())){
            if(player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()
                    || player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()){
                // MISS sends nothing; each of the other two cases fills exactly one of the
                // message's two arguments and leaves the other null.
                switch (Minecraft.func_71410_x().field_71476_x.field_72313_a){
                    case MISS:
                        break;
                    case ENTITY:
                        if(player.func_70051_ag()){
                            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(
                                    new MessageHookBlade(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_110124_au(),null));
                        }
                        break;
                    case BLOCK:
                        // Strictly below 20: for example, 10 sends the block request and 20 or 35
                        // sends nothing.
                        if(player.field_70125_A < 20.0f){
                            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(
                                    new MessageHookBlade(null,
                                            Minecraft.func_71410_x().field_71476_x.func_178782_a()));
                            // && binds tighter than ||, so this reads as (main hand hookBlade and
                            // func_185141_a true) or (off hand hookBlade and func_185141_a true).
                            // func_70664_aZ runs only when neither holds, and the message has
                            // already been sent either way.
                            if(!(player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()
                                    && player.func_184811_cZ().func_185141_a(player.func_184614_ca().func_77973_b())
                                    || player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()
                                    && player.func_184811_cZ().func_185141_a(player.func_184592_cb().func_77973_b()))){
                                player.func_70664_aZ();
                            }
                        }
                        break;
                }
            }
        }
    }
}
