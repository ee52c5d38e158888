/*
 * Provides a bet-choice screen. ContainerBet adds no slots, and its func_75145_c returns true. Its
 * client-side Gui draws the bet.png panel with a translated title and three labels: small, middle
 * and large. Three textured buttons with ids 0, 1 and 2 are stacked at the centre. Clicking one
 * sends MessageOpenSingleWineGameGUI with the player's func_110124_au value and that id. Each
 * button takes its sprite from the column of bet.png starting at u 134, using a second sprite 20
 * pixels lower while the mouse is over it.
 */
package acbl.gui;

import acbl.network.MessageOpenSingleWineGameGUI;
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

public class ContainerBet extends Container {

    EntityPlayer playerIn;

    public ContainerBet(EntityPlayer playerIn) {
        this.playerIn = playerIn;
    }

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
        public static final ResourceLocation TEXTURE = new ResourceLocation("acbl", "textures/gui/container/bet.png");
        EntityPlayer playerIn;

        public Gui(EntityPlayer playerIn) {
            super(new ContainerBet(playerIn));
            this.playerIn = playerIn;
            // The panel is 134 by 149 pixels of the texture. The button sprites start at u 134,
            // just right of this region.
            field_146999_f = 134;
            field_147000_g = 149;
        }

        @Override
        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            // Centres the panel; for example, with field_146294_l at 427, offsetX is (427 - 134) /
            // 2 = 146, rounded down.
            int offsetX = (this.field_146294_l - this.field_146999_f) / 2;
            int offsetY = (this.field_146295_m - this.field_147000_g) / 2;
            this.func_73729_b(offsetX, offsetY, 0, 0, this.field_146999_f, this.field_147000_g);
        }

        @Override
        protected void func_146979_b(int mouseX, int mouseY) {
            String title = I18n.func_135052_a("container.bet.title");
            // Each string's x is half the panel width minus half its func_78256_a value, which
            // centres it horizontally. The title sits at y 5.
            field_146289_q.func_78276_b(title, field_146999_f / 2 - field_146289_q.func_78256_a(title) / 2, 5, 0x404040);



            String small = I18n.func_135052_a("container.bet.small");
            // The labels sit 20 apart around field_147000_g / 2 = 74, at panel y 54, 74 and 94,
            // each just below the top of its button.
            field_146289_q.func_78276_b(small, field_146999_f / 2 - field_146289_q.func_78256_a(small) / 2, field_147000_g / 2 - 20, 0);

            String middle = I18n.func_135052_a("container.bet.middle");
            field_146289_q.func_78276_b(middle, field_146999_f / 2 - field_146289_q.func_78256_a(middle) / 2, field_147000_g / 2, 0);

            String large = I18n.func_135052_a("container.bet.large");
            field_146289_q.func_78276_b(large, field_146999_f / 2 - field_146289_q.func_78256_a(large) / 2, field_147000_g / 2 + 20, 0);

        }

        @Override
        public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
            // func_146276_q_ runs before super and func_191948_b after it; changing the order
            // changes what is drawn over what.
            func_146276_q_();
            super.func_73863_a(mouseX, mouseY, partialTicks);
            func_191948_b(mouseX, mouseY);
        }

        @Override
        public void func_73866_w_() {
            // The offsets use the same formula as func_146976_a, so the buttons line up with the
            // drawn panel.
            super.func_73866_w_();
            int offsetX = (this.field_146294_l - this.field_146999_f) / 2;
            int offsetY = (this.field_146295_m - this.field_147000_g) / 2;


            // Buttons are 105 by 20, with x = offsetX + (134 - 105) / 2 = offsetX + 14.
            // Vertically, (149 - 21) / 2 = 64, so the three tops are offsetY + 51, 71 and 91,
            // touching with no gap.
            this.field_146292_n.add(new GuiButton(0, offsetX + (field_146999_f - 105) / 2, offsetY + (field_147000_g - 21) / 2 - 13, 105, 20, "") {
                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
                    if (this.field_146125_m) {
                        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                        mc.func_110434_K().func_110577_a(ContainerBet.Gui.TEXTURE);
                        int x = mouseX - this.field_146128_h;
                        int y = mouseY - this.field_146129_i;
                        // The hover test uses button-relative coordinates. A hit draws the sprite
                        // at v 20, otherwise at v 0.
                        if (x >= 0 && y >= 0 && x < field_146120_f && y < field_146121_g) {
                            this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 20, this.field_146120_f, this.field_146121_g);
                        } else this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 0, this.field_146120_f, this.field_146121_g);
                    }
                }

            });

            // Only the y offset (+7) and sprite rows 40 and 60 differ from the first button.
            this.field_146292_n.add(new GuiButton(1, offsetX + (field_146999_f - 105) / 2, offsetY + (field_147000_g - 21) / 2 + 7, 105, 20, "") {
                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
                    if (this.field_146125_m) {
                        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                        mc.func_110434_K().func_110577_a(ContainerBet.Gui.TEXTURE);
                        int x = mouseX - this.field_146128_h;
                        int y = mouseY - this.field_146129_i;
                        if (x >= 0 && y >= 0 && x < field_146120_f && y < field_146121_g) {
                            this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 60, this.field_146120_f, this.field_146121_g);
                        } else this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 40, this.field_146120_f, this.field_146121_g);
                    }
                }
            });

            // The third button sits at +27 and uses sprite rows 80 and 100.
            this.field_146292_n.add(new GuiButton(2, offsetX + (field_146999_f - 105) / 2, offsetY + (field_147000_g - 21) / 2 + 27, 105, 20, "") {
                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
                    if (this.field_146125_m) {
                        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                        mc.func_110434_K().func_110577_a(ContainerBet.Gui.TEXTURE);
                        int x = mouseX - this.field_146128_h;
                        int y = mouseY - this.field_146129_i;
                        if (x >= 0 && y >= 0 && x < field_146120_f && y < field_146121_g) {
                            this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 100, this.field_146120_f, this.field_146121_g);
                        } else this.func_73729_b(this.field_146128_h, this.field_146129_i, 134, 80, this.field_146120_f, this.field_146121_g);
                    }
                }
            });

        }

        @Override
        protected void func_146284_a(GuiButton button) throws IOException {
            // The button id is sent as the bet choice, so ids 0, 1 and 2 line up with the small,
            // middle and large labels drawn top to bottom. Any other id goes to super.
            switch (button.field_146127_k) {
                case 0:
                    SimpleNetworkHandler.instance.sendMessageToServer(new MessageOpenSingleWineGameGUI(playerIn.func_110124_au(), 0));
                    break;
                case 1:
                    SimpleNetworkHandler.instance.sendMessageToServer(new MessageOpenSingleWineGameGUI(playerIn.func_110124_au(), 1));
                    break;
                case 2:
                    SimpleNetworkHandler.instance.sendMessageToServer(new MessageOpenSingleWineGameGUI(playerIn.func_110124_au(), 2));
                    break;
                default:
                    super.func_146284_a(button);
            }
        }
    }
}
