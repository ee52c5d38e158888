// Stand-in for Minecraft 1.12's net.minecraft.client.gui.Gui (base of what a screen draws; nothing is drawn here).
package net.minecraft.client.gui;

public class Gui {
    /** drawTexturedModalRect: draws part of the bound texture; nothing renders here. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
