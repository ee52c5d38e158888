// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayerMP: the 1.12 name of the server's player, between EntityPlayerSP (the client's player is the server's) and ServerPlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public abstract class EntityPlayerMP extends EntityPlayerSP implements IContainerListener {
    /** connection: the server's connection to this player. */
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    protected EntityPlayerMP(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    /** Each tick the open container sends its changes, and closes when the player may no longer use it. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
        if (!field_71070_bA.func_75145_c(this)) {
            func_71053_j();
        }
    }

    /** sendWindowProperty: the client's screen over the same window gets the value. */
    @Override
    public void func_71112_a(Container container, int id, int value) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer && ((GuiContainer) screen).field_147002_h.field_75152_c == container.field_75152_c) {
            ((GuiContainer) screen).windowProperties.put(id, value);
            ((GuiContainer) screen).field_147002_h.func_75137_b(id, value);
        }
    }
}
