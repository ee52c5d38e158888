// Stand-in for Minecraft 1.12's net.minecraft.client.gui.GuiScreen (a client screen: its buttons and keyboard input; nothing is drawn).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** mc */
    public Minecraft field_146297_k;
    /** width, height: the window's scaled size. */
    public int field_146294_l;
    public int field_146295_m;
    /** buttonList */
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    /** fontRenderer */
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution: the screen is shown in a window of that size; its buttons are made again. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** initGui: adds the buttons. */
    public void func_73866_w_() {
    }

    /** drawScreen: draws the buttons (nothing renders here). */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /** drawDefaultBackground */
    public void func_146276_q_() {
    }

    /** actionPerformed: a button was pressed. */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** Host: the player clicks the visible, enabled button of that id; false if there is none. */
    public boolean pressButton(int id) throws IOException {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.field_146127_k == id && button.field_146124_l && button.field_146125_m) {
                func_146284_a(button);
                return true;
            }
        }
        return false;
    }

    /** onGuiClosed */
    public void func_146281_b() {
    }
}
