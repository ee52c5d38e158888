// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketTitle (the server shows a title, subtitle or action-bar text to a player).
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.text.ITextComponent;

public class SPacketTitle implements IPacket<Object> {
    /** Where on the screen the text shows. */
    public enum Type {
        TITLE,
        ACTIONBAR
    }

    public final ITextComponent message;

    public SPacketTitle(SPacketTitle.Type type, ITextComponent message) {
        this.message = message;
    }
}
