/*
 * On the client, turns the assassinate key into a MessageAssassinate request. The request carries
 * the func_110124_au of the entity held in Minecraft's field_71476_x, and it is sent only when
 * that entity exists and passes func_70089_S, and a hiddenBlade or hookBlade is in either hand.
 * The server's handling is left to that message. This side only adds a local func_184609_a swing,
 * and only for an EntityLivingBase that passes func_184222_aU.
 */
package acbl.event;

import acbl.client.KeyLoader;
import acbl.item.ItemLoader;
import acbl.network.MessageAssassinate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Set up an assassinate key
 * */


public class EventAssassinate
{

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){

        if (KeyLoader.assassinate.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // A null field_72308_g ends the handler with nothing sent and nothing swung.
            if(Minecraft.func_71410_x().field_71476_x.field_72308_g != null){
                // Only hiddenBlade or hookBlade in either hand qualifies here; hiddenPoisonBlade
                // alone does not, although it is one of the items that picks the main hand further
                // down.
                if(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_70089_S() &&
                        (player.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get()
                                || player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()
                                || player.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get()
                                || player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get())){
                    // The message is sent before the checks below, so a target that fails them is
                    // still sent; those checks decide only whether a hand is swung.
                    acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(
                            new MessageAssassinate(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_110124_au()));

                    if(Minecraft.func_71410_x().field_71476_x.field_72308_g instanceof EntityLivingBase){
                        if(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_184222_aU()){

                            // tamed animals are not swung at
                            if (!(Minecraft.func_71410_x().field_71476_x.field_72308_g instanceof EntityTameable
                                    && ((EntityTameable) Minecraft.func_71410_x().field_71476_x.field_72308_g).func_70909_n())){
                                // The main hand swings when it holds hiddenBlade, hookBlade or
                                // hiddenPoisonBlade; otherwise the off hand does. For example, a
                                // hookBlade held only in the off hand leads to an OFF_HAND swing.
                                if((player.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get()
                                        || player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()
                                        || player.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade.get())){
                                    Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.MAIN_HAND);
                                }else {
                                    Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.OFF_HAND);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
