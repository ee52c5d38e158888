// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.TridentEntity (a thrown trident; it carries the thrown stack).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class TridentEntity extends AbstractArrowEntity {
    /** Damage a trident deals on an entity hit. */
    private static final float TRIDENT_DAMAGE = 8.0F;
    private ItemStack thrownStack = ItemStack.field_190927_a;

    public TridentEntity(EntityType<? extends TridentEntity> type, World world) {
        super(type, world);
    }

    public TridentEntity(World world, LivingEntity thrower, ItemStack thrownStack) {
        super(EntityType.TRIDENT, thrower, world);
        this.thrownStack = thrownStack.func_77946_l();
    }

    /** getArrowStack: a copy of the thrown trident. */
    @Override
    protected ItemStack func_184550_j() {
        return thrownStack.func_77946_l();
    }

    /** onEntityHit: 8 damage credited to the thrower; the trident stops where it hit. */
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        Entity owner = func_234616_v_();
        target.func_70097_a(new IndirectEntityDamageSource("trident", this, owner == null ? this : owner), TRIDENT_DAMAGE);
        func_213317_d(Vector3d.field_186680_a);
    }
}
