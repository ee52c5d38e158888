// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.ITextComponent (a piece of text shown to a player).
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text as the player reads it (translated and with its arguments filled in). */
    String getString();
}
