// Stand-in for Minecraft 1.16.5's net.minecraft.item.ShieldItem (a shield held to block).
package net.minecraft.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties builder) {
        super(builder);
    }
}
