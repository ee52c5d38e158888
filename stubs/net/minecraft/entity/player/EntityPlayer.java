// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayer: the 1.12 name of a player, between PlayerEntity and EntityPlayerSP.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends PlayerEntity {
    /** REACH_DISTANCE (1.12 Forge): the same attribute as ForgeMod.REACH_DISTANCE. */
    public static final Attribute REACH_DISTANCE = ForgeMod.REACH_DISTANCE.get();
    /** inventoryContainer: the player's own inventory screen (its slots are not needed here). */
    public final Container field_71069_bz = new Container() {
        @Override
        public boolean func_75145_c(EntityPlayer playerIn) {
            return true;
        }
    };
    /** openContainer: the container of the open screen; inventoryContainer while none is open. */
    public Container field_71070_bA = field_71069_bz;
    private int currentWindowId;

    protected EntityPlayer(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    /**
     * openGui (Forge): opens the mod's screen of that id at x, y, z. The server side closes the open
     * container and opens the container its GUI handler gives (with the next window id and this
     * player as its listener); then the client shows the handler's screen over the same window id.
     * Nothing opens when the handler gives no container.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object server = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (!(server instanceof Container)) {
            return;
        }
        closeContainer();
        currentWindowId = currentWindowId % 100 + 1;
        field_71070_bA = (Container) server;
        field_71070_bA.field_75152_c = currentWindowId;
        if (this instanceof EntityPlayerMP) {
            field_71070_bA.func_75132_a((EntityPlayerMP) this);
        }
        Object client = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (client instanceof GuiContainer) {
            ((GuiContainer) client).field_147002_h.field_75152_c = currentWindowId;
        }
        Minecraft.func_71410_x().func_147108_a(client instanceof GuiScreen ? (GuiScreen) client : null);
    }

    /** closeScreen: the client's screen closes and the server's container with it. */
    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
        closeContainer();
    }

    /** closeContainer: the open container is told it closed, and the inventory container is open again. */
    public void closeContainer() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** dropItem (1.12): throws the stack into the world at the player. */
    public ItemEntity func_71019_a(ItemStack itemStackIn, boolean traceItem) {
        return func_146097_a(itemStackIn, false, traceItem);
    }
}
