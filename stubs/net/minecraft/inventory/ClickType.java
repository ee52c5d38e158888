// Stand-in for Minecraft 1.12's net.minecraft.inventory.ClickType (how a slot of a container is clicked).
package net.minecraft.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
