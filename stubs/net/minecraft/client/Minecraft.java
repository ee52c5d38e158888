// Stand-in for Minecraft 1.16.5's net.minecraft.client.Minecraft (the one client game object).
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player; here it is the server's player, set by the host when a player logs in. */
    public ServerPlayerEntity field_71439_g;

    private final ItemRenderer itemRenderer = new ItemRenderer();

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
}
