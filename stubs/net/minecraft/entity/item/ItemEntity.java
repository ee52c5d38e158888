// Stand-in for Minecraft 1.16.5's net.minecraft.entity.item.ItemEntity (an item stack lying in the world).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    /** The stack lying here. */
    public ItemStack getItem() {
        return item;
    }
}
