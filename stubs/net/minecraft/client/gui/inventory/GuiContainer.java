// Stand-in for Minecraft 1.12's net.minecraft.client.gui.inventory.GuiContainer (the client screen of a container; nothing is drawn).
package net.minecraft.client.gui.inventory;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    /** xSize, ySize: the panel's size. */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** inventorySlots: the client's container of this screen. */
    public Container field_147002_h;
    /** The window properties the server sent, by id (host use). */
    public final Map<Integer, Integer> windowProperties = new TreeMap<>();

    public GuiContainer(Container inventorySlotsIn) {
        this.field_147002_h = inventorySlotsIn;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer */
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** renderHoveredToolTip */
    protected void func_191948_b(int mouseX, int mouseY) {
    }
}
