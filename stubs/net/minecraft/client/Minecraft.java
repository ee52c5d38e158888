// Stand-in for Minecraft 1.16.5's net.minecraft.client.Minecraft (the one client game object).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.lwjgl.input.Keyboard;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player; here it is the server's player, set by the host when a player logs in. */
    public ServerPlayerEntity field_71439_g;
    /** world: the client's copy of the world of the client's player. */
    public ClientWorld field_71441_e;
    /** objectMouseOver: what the player looks at, worked out before each key input. */
    public RayTraceResult field_71476_x;
    /** playerController */
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    /** The key bindings registered (the game keeps them in its settings). */
    public final List<KeyBinding> keyBindings = new ArrayList<>();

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
        INSTANCE.field_71441_e = new ClientWorld(player.field_70170_p);
    }

    /**
     * Host hook: presses the key binding of that name ("key.acbl.assassinate" or "assassinate") as a
     * player does: what the player looks at is worked out, the key is pressed and the key input event
     * is posted on the Forge bus. The client's player is the server's player, so
     * what the handlers send the server is handled once they are done, and what they changed in the
     * player's inventory is undone first (the client's copy is only a guess; the server's counts).
     *
     * @return false when no binding has that name
     */
    public boolean pressKey(String name) {
        for (KeyBinding key : keyBindings) {
            if (key.description.equals(name) || key.description.endsWith("." + name)) {
                field_71441_e = new ClientWorld(field_71439_g.field_70170_p);
                field_71476_x = lookedAt(field_71439_g);
                PlayerInventory inventory = field_71439_g.field_71071_by;
                ItemStack[] before = new ItemStack[inventory.func_70302_i_()];
                for (int i = 0; i < before.length; i++) {
                    before[i] = inventory.func_70301_a(i);
                }
                key.press();
                // the server's inventory wins: what the client's code put in its copy is undone
                SimpleNetworkWrapper.runClientInput(() -> MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent()), () -> {
                    for (int i = 0; i < before.length; i++) {
                        inventory.func_70299_a(i, before[i]);
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * What the player's look meets, as the game works it out: the first block that is not air within
     * the block reach (4.5, 5 in creative; looked for every 0.01 block), unless a living entity is met
     * before it within 3 blocks (6 in creative); else a miss where the look ends.
     */
    private static RayTraceResult lookedAt(PlayerEntity player) {
        Vector3d eyes = new Vector3d(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_());
        double reach = player.func_184812_l_() ? 5.0D : 4.5D;
        Vector3d end = eyes.func_178787_e(player.func_189651_aD().func_186678_a(reach));
        BlockRayTraceResult hit = ProjectileHelper.firstBlock(player.field_70170_p, eyes, end.func_178788_d(eyes), 0.01D);
        EntityRayTraceResult entity = ProjectileHelper.lookedAt(player, Math.min(player.func_184812_l_() ? 6.0D : 3.0D,
                hit == null ? reach : hit.func_216347_e().func_178788_d(eyes).func_72433_c()));
        if (entity != null) {
            return entity;
        }
        return hit != null ? hit : BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos(end));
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
     * Host: the key is typed while a screen is open. It goes down and comes up again, and each change
     * is a keyboard event of the screen: GuiScreenEvent.KeyboardInputEvent.Pre is posted on the Forge
     * bus, as the game does before the screen handles the input.
     *
     * @return false when no screen is open
     */
    public boolean typeKey(int key) {
        if (field_71462_r == null) {
            return false;
        }
        for (boolean down : new boolean[] {true, false}) {
            Keyboard.setKeyDown(key, down);
            if (field_71462_r != null) {
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre());
            }
        }
        return true;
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
