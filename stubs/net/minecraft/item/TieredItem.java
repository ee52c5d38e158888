// Stand-in for Minecraft 1.16.5's net.minecraft.item.TieredItem (an item made of a tool tier, worn out after the tier's uses).
package net.minecraft.item;

public class TieredItem extends Item {
    public TieredItem(IItemTier tierIn, Item.Properties builder) {
        super(builder.durability(tierIn.func_200926_a()));
    }
}
