// Stand-in for Minecraft 1.12's net.minecraft.client.gui.GuiButton (a button of a screen, pressed by its id).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    /** width, height */
    public int field_146120_f;
    public int field_146121_g;
    /** x, y */
    public int field_146128_h;
    public int field_146129_i;
    /** id */
    public int field_146127_k;
    /** enabled, visible */
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
    }

    /** drawButton */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
    }
}
