// Stand-in for Minecraft 1.12's net.minecraft.inventory.IContainerListener (who is told of a container's changes: its player).
package net.minecraft.inventory;

public interface IContainerListener {
    /** sendWindowProperty: a value of the container's screen (a progress bar) changed. */
    void func_71112_a(Container container, int id, int value);
}
