/*
 * Handles a client key input: when the KeyLoader.leftHand binding's func_151468_f returns true, it
 * performs an off-hand action. If the off-hand item is the hidden gun or the phantom blade and the
 * func_185141_a check on func_184811_cZ is false, it tells the server with an empty
 * MessageLeftHand and runs the item's func_77659_a locally with OFF_HAND. Otherwise, when
 * func_184838_M is false, it acts on field_71476_x by its type: an entity gets func_78764_a and a
 * MessageLeftHand with its UUID, and a block gets func_180511_b. Every branch that acts ends with
 * func_184609_a on OFF_HAND.
 */
package acbl.event;

import acbl.client.KeyLoader;
import acbl.item.ItemHiddenGun;
import acbl.item.ItemLoader;
import acbl.item.ItemPhantomBlade;
import acbl.network.MessageLeftHand;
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

/**
 * Event for client-side Left Click Action
 */
public class EventLeftHand
{

	/**
	 * Registered for the client side only, this runs on each key input event, so the binding check
	 * below decides whether anything happens.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent ev) {

		EntityPlayerSP playerIn = Minecraft.func_71410_x().field_71439_g;


		if (KeyLoader.leftHand.func_151468_f()) {
			if(Minecraft.func_71410_x().field_71439_g.func_184592_cb().func_77973_b() == ItemLoader.hiddenGun.get() && !Minecraft.func_71410_x().field_71439_g.func_184811_cZ().func_185141_a(ItemLoader.hiddenGun.get())) {
				// A null UUID makes the server handler skip its entity damage step, so the server
				// only repeats its own off-hand item checks.
				SimpleNetworkHandler.instance.sendMessageToServer(new MessageLeftHand(null));
				((ItemHiddenGun)playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, Minecraft.func_71410_x().field_71439_g, EnumHand.OFF_HAND);
				Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.OFF_HAND);
			} else if(Minecraft.func_71410_x().field_71439_g.func_184592_cb().func_77973_b() == ItemLoader.phantomBlade.get() && !Minecraft.func_71410_x().field_71439_g.func_184811_cZ().func_185141_a(ItemLoader.phantomBlade.get())) {
				SimpleNetworkHandler.instance.sendMessageToServer(new MessageLeftHand(null));
				((ItemPhantomBlade)playerIn.func_184592_cb().func_77973_b()).func_77659_a(Minecraft.func_71410_x().field_71441_e, Minecraft.func_71410_x().field_71439_g, EnumHand.OFF_HAND);
				Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.OFF_HAND);
			} else if(!Minecraft.func_71410_x().field_71439_g.func_184838_M()) {
				// The type of field_71476_x chooses the action, and each case ends at the shared
				// func_184609_a call below.
				switch (Minecraft.func_71410_x().field_71476_x.field_72313_a) {
					case ENTITY:
						Minecraft.func_71410_x().field_71442_b.func_78764_a(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71476_x.field_72308_g);
						// Sending the entity's UUID lets the server look the entity up again and
						// apply blade damage if its range checks pass.
						SimpleNetworkHandler.instance.sendMessageToServer(new MessageLeftHand(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_110124_au()));
						break;
	
					case BLOCK:
						BlockPos blockpos = Minecraft.func_71410_x().field_71476_x.func_178782_a();
	
						// If func_175623_d is true for the position, there is no break here, so
						// control falls through into the MISS case.
						if (!Minecraft.func_71410_x().field_71441_e.func_175623_d(blockpos)) {
							Minecraft.func_71410_x().field_71442_b.func_180511_b(blockpos, Minecraft.func_71410_x().field_71476_x.field_178784_b);
							break;
						}
						
					case MISS:
						Minecraft.func_71410_x().field_71439_g.func_184821_cY();
						ForgeHooks.onEmptyLeftClick(Minecraft.func_71410_x().field_71439_g);//Restore ForgeEvent
	
				}
				// Reached from every switch case, including the BLOCK case that falls through to
				// MISS.
				Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.OFF_HAND);
			}

		}
	}
}
