// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileItemEntity (a thrown projectile that shows an item).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ProjectileEntity {
    private ItemStack item = ItemStack.field_190927_a;

    /** Any entity type is taken: the mod registers its projectile types as EntityType<Entity>. */
    protected ProjectileItemEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    protected ProjectileItemEntity(EntityType<?> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /** Starts at the thrower's eyes, a little lower, and belongs to it. */
    protected ProjectileItemEntity(EntityType<?> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), world);
        func_212361_a(thrower);
    }

    /** getDefaultItem: shown when no stack was set. */
    protected abstract Item func_213885_i();

    /** getItem: the stack set, or one of the default item. */
    public ItemStack func_213882_k() {
        return item.func_190926_b() ? new ItemStack(func_213885_i()) : item;
    }

    /** setItem: keeps a copy of one of the stack. */
    public void func_213884_b(ItemStack stack) {
        if (!stack.func_190926_b()) {
            ItemStack copy = stack.func_77946_l();
            copy.func_190920_e(1);
            this.item = copy;
        } else {
            this.item = ItemStack.field_190927_a;
        }
    }
}
