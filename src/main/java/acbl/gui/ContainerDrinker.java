/*
 * Shows a small two-button prompt and sends the player's choice to the server through
 * SimpleNetworkHandler. The client-side Gui builds a ContainerDrinker for the player. That
 * container has no slots, and its sync overrides only call the base class. The first button sends
 * a MessageOpenGUI carrying the player's UUID and GuiLoader.BET_GUI. The second sends a
 * MessageCloseGUI.
 */
package acbl.gui;

import acbl.network.MessageCloseGUI;
import acbl.network.MessageOpenGUI;
import acbl.network.SimpleNetworkHandler;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerDrinker extends Container {
	EntityPlayer playerIn;
	public ContainerDrinker(EntityPlayer playerIn) {
		 this.playerIn = playerIn;
	}
	/**
	 * Returns true for every player, so this check never closes the screen.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	@Override
	public void func_75142_b() {
		super.func_75142_b();
	}
	
	@Override
	public void func_75137_b(int id, int data) {
		super.func_75137_b(id, data);
	}
	
	@SideOnly(Side.CLIENT)
	public static class Gui extends GuiContainer {
		public final static ResourceLocation TEXTURE = new ResourceLocation("acbl", "textures/gui/container/drinker.png");
		EntityPlayer playerIn;
		public Gui(EntityPlayer playerIn) {
			super(new ContainerDrinker(playerIn));
			this.playerIn = playerIn;
			// The panel is 144 by 98 pixels, and both the background and the button layout are
			// centred from these sizes.
			this.field_146999_f = 144;
			this.field_147000_g = 98;
		}
		
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			// Centres the panel on screen; on a 320-wide screen, (320 - 144) / 2 = 88.
			int offsetX = (field_146294_l - field_146999_f) / 2;
			int offsetY = (field_146295_m - field_147000_g) / 2;
			this.func_73729_b(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g);
		}
		
		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			// Text here is drawn relative to the panel's corner. The yes label sits at 98 / 2 - 15
			// = 34 and the no label at 54, so each falls inside one of the buttons that
			// func_73866_w_ places at 28 and 48.
			String title = I18n.func_135052_a("container.drinker.title", new Object[0]);
			this.field_146289_q.func_78276_b(title, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(title) / 2), 5, 0x404040);
			String yes = I18n.func_135052_a("container.drinker.yes", new Object[0]);
			this.field_146289_q.func_78276_b(yes, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(yes) / 2), (this.field_147000_g / 2) - 15, 0);
			String no = I18n.func_135052_a("container.drinker.no", new Object[0]);
			this.field_146289_q.func_78276_b(no, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(no) / 2), (this.field_147000_g / 2) + 5, 0);
		}
		
		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			// Draws the dimmed backdrop first, so the panel, the buttons and the tooltip all land
			// on top of it.
			this.func_146276_q_();
			super.func_73863_a(mouseX, mouseY, partialTicks);
			func_191948_b(mouseX, mouseY);
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			int offsetX = (field_146294_l - field_146999_f) / 2;
			int offsetY = (field_146295_m - field_147000_g) / 2;
			// Both buttons are 112 by 20 and sit (144 - 112) / 2 = 16 pixels in from the panel
			// edge. They are stacked 10 pixels above and below the middle: (98 - 21) / 2 - 10 = 28
			// for this one. Their labels are empty because func_146979_b draws the text.
			this.field_146292_n.add(new GuiButton(0, offsetX + (field_146999_f - 112) / 2, offsetY + (field_147000_g - 21) / 2 - 10, 112, 20, "") {
				@Override
				public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
					if (this.field_146125_m) {
						GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
						mc.func_110434_K().func_110577_a(TEXTURE);
						// The hover test uses the button's own bounds. A hovered button takes the
						// sprite at v = 20 in the texture column at u = 144, and an idle one the
						// sprite at v = 0.
						int x = mouseX - this.field_146128_h, y = mouseY - this.field_146129_i;
						if (x >= 0 && y >= 0 && x < this.field_146120_f && y < this.field_146121_g) this.func_73729_b(this.field_146128_h, this.field_146129_i, 144, 20, this.field_146120_f, this.field_146121_g);
						else this.func_73729_b(this.field_146128_h, this.field_146129_i, 144, 0, this.field_146120_f, this.field_146121_g);
					}
				}
			});
			// Draws the same way as button 0, only 20 pixels lower, at 48. Its id 1 is what
			// func_146284_a switches on.
			this.field_146292_n.add(new GuiButton(1, offsetX + (field_146999_f - 112) / 2, offsetY + (field_147000_g - 21) / 2 + 10, 112, 20, "") {
				@Override
				public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
					if (this.field_146125_m) {
						GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
						mc.func_110434_K().func_110577_a(TEXTURE);
						int x = mouseX - this.field_146128_h, y = mouseY - this.field_146129_i;
						if (x >= 0 && y >= 0 && x < this.field_146120_f && y < this.field_146121_g) this.func_73729_b(this.field_146128_h, this.field_146129_i, 144, 20, this.field_146120_f, this.field_146121_g);
						else this.func_73729_b(this.field_146128_h, this.field_146129_i, 144, 0, this.field_146120_f, this.field_146121_g);
					}
				}
			});
		}
		@Override
		protected void func_146284_a(GuiButton button) throws IOException {
			// Dispatches on the button id. 0 asks the server to open the bet screen for this
			// player's UUID, and 1 asks it to close the screen. Any other id goes to the base
			// handler.
			switch (button.field_146127_k) {
			case 0:
				SimpleNetworkHandler.instance.sendMessageToServer(new MessageOpenGUI(this.playerIn.func_110124_au(), GuiLoader.BET_GUI));
				break;
			case 1:
				SimpleNetworkHandler.instance.sendMessageToServer(new MessageCloseGUI(null));
				break;
			default:
				super.func_146284_a(button);
				break;
			}
		}
	}
}
