// Stand-in for Minecraft 1.12's net.minecraft.client.gui.FontRenderer (draws text; here it keeps the texts, 6 pixels a character).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** The texts drawn, in order (host use: what a screen shows the player). */
    public final List<String> drawn = new ArrayList<>();

    /** drawString: returns the x after the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        return text == null ? 0 : 6 * text.length();
    }
}
