/*
 * Handles a client key press on the KeyLoader.leftHand binding, acting only when its
 * func_151468_f() is true. The held item is checked against four mod items in a fixed order. The
 * first match is sent to the server as a MessageOffHand with a null argument and also used locally
 * through the item's own func_77659_a with EnumHand.OFF_HAND. With none of those items, and unless
 * func_184838_M is true, the client's current hit result chooses an entity attack, a block hit or
 * an empty click. Every path that acts ends with func_184609_a on EnumHand.OFF_HAND.
 */
package acbl.event;

import acbl.client.KeyLoader;
import acbl.item.ItemBlowpipe;
import acbl.item.ItemHiddenGun;
import acbl.item.ItemLoader;
import acbl.item.ItemPhantomBlade;
import acbl.item.ItemPhantomBladeHidden;
import acbl.network.MessageOffHand;
import acbl.network.SimpleNetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventOffHand {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // The player is fetched on every key event, before the binding is checked.
        EntityPlayerSP playerIn = Minecraft.func_71410_x().field_71439_g;
        if (KeyLoader.leftHand.func_151468_f()) {
            // Only the first matching branch runs, so one press uses at most one item. When
            // func_185141_a is true for the held gun, phantom blade or blowpipe, none of the other
            // item tests can match, so the press falls through to the plain attack or click branch
            // below.
            if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenGun.get() && !playerIn.func_184811_cZ().func_185141_a(ItemLoader.hiddenGun.get())) {
                // The server is told with a null argument. The cast on the next line relies on the
                // equality test above having matched that item.
                SimpleNetworkHandler.instance.sendMessageToServer(new MessageOffHand(null));
                ((ItemHiddenGun) playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, playerIn, EnumHand.OFF_HAND);
                playerIn.func_184609_a(EnumHand.OFF_HAND);

            } else if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.phantomBlade.get() && !playerIn.func_184811_cZ().func_185141_a(ItemLoader.phantomBlade.get())) {
                SimpleNetworkHandler.instance.sendMessageToServer(new MessageOffHand(null));
                ((ItemPhantomBlade) playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, playerIn, EnumHand.OFF_HAND);
                playerIn.func_184609_a(EnumHand.OFF_HAND);

            } else if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.phantomBladeHidden.get()) {
                SimpleNetworkHandler.instance.sendMessageToServer(new MessageOffHand(null));
                ((ItemPhantomBladeHidden) playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, playerIn, EnumHand.OFF_HAND);
                playerIn.func_184609_a(EnumHand.OFF_HAND);

            } else if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.blowpipe.get() && !playerIn.func_184811_cZ().func_185141_a(ItemLoader.blowpipe.get())) {
                SimpleNetworkHandler.instance.sendMessageToServer(new MessageOffHand(null));
                ((ItemBlowpipe) playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, playerIn, EnumHand.OFF_HAND);
                playerIn.func_184609_a(EnumHand.OFF_HAND);

            } else if (!playerIn.func_184838_M()) {
                // Dispatches on the type stored in field_72313_a of the client's field_71476_x hit
                // result.
                switch (Minecraft.func_71410_x().field_71476_x.field_72313_a) {
                    case ENTITY:
                        // The attack is applied locally through field_71442_b first, then sent to
                        // the server with the target's func_110124_au value.
                        Minecraft.func_71410_x().field_71442_b.func_78764_a(playerIn, Minecraft.func_71410_x().field_71476_x.field_72308_g);
                        SimpleNetworkHandler.instance.sendMessageToServer(new MessageOffHand(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_110124_au()));
                        break;

                    case BLOCK:
                        BlockPos blockpos = Minecraft.func_71410_x().field_71476_x.func_178782_a();

                        // For a position where func_175623_d is false, func_180511_b gets the hit
                        // side field_178784_b. The break stops a hit block from also running the
                        // MISS steps.
                        if (!Minecraft.func_71410_x().field_71441_e.func_175623_d(blockpos)) {
                            Minecraft.func_71410_x().field_71442_b.func_180511_b(blockpos, Minecraft.func_71410_x().field_71476_x.field_178784_b);
                            break;
                        }
                        // an air block is treated like a miss
                    case MISS:
                        // Also reached by falling through from the block case. The Forge
                        // empty-left-click hook runs after func_184821_cY.
                        playerIn.func_184821_cY();
                        ForgeHooks.onEmptyLeftClick(playerIn);
                }
                // Runs after whichever case of the switch was taken.
                playerIn.func_184609_a(EnumHand.OFF_HAND);
            }
        }

    }


}
