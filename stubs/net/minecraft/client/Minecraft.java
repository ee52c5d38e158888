// Stand-in for Minecraft 1.16.5's net.minecraft.client.Minecraft (the one client game object).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player; here it is the server's player, set by the host when a player logs in. */
    public ServerPlayerEntity field_71439_g;

    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** currentScreen: the open screen, or null. */
    @Nullable
    public GuiScreen field_71462_r;

    private Minecraft() {
    }

    /** getInstance: the one game object of this process. */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Host hook: makes the given (server) player the client's player. */
    public static void setPlayer(ServerPlayerEntity player) {
        INSTANCE.field_71439_g = player;
    }

    /**
     * Host hook: draws the player for one frame as the player renderer does, posting
     * RenderPlayerEvent.Pre first; a cancelled event means the player is not drawn. Returns whether
     * the player was drawn.
     */
    public boolean drawPlayer(PlayerEntity player) {
        return !MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
    }

    /** The item renderer that sprite renderers draw items with. */
    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * displayGuiScreen: closes the open screen and shows the given one (null: none) in a window of
     * 427 by 240 scaled pixels, which makes its buttons.
     */
    public void func_147108_a(@Nullable GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }
}
