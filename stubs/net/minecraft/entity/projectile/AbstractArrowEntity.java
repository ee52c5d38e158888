// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.AbstractArrowEntity (an arrow-like projectile with a pickup rule).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    /** pickupStatus: who may pick the arrow up. */
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    /** Damage per unit of speed on an entity hit. */
    private double damage = 2.0D;

    /** Any entity type is taken: the mod registers its projectile types as EntityType<Entity>. */
    protected AbstractArrowEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    protected AbstractArrowEntity(EntityType<?> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /** Starts at the shooter's eyes, a little lower, and belongs to it; a player shooter may pick it up. */
    protected AbstractArrowEntity(EntityType<?> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        func_212361_a(shooter);
        if (shooter instanceof net.minecraft.entity.player.PlayerEntity) {
            this.field_70251_a = PickupStatus.ALLOWED;
        }
    }

    /** An arrow falls faster than a thrown item. */
    @Override
    protected float func_70185_h() {
        return 0.05F;
    }

    /** getArrowStack: the item the arrow gives back when picked up. */
    protected abstract ItemStack func_184550_j();

    /** onEntityHit: damage (rounded up) of speed times the arrow's damage, credited to the shooter; the arrow is then gone. */
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        int amount = (int) Math.ceil(func_213322_ci().func_72433_c() * damage);
        target.func_70097_a(new IndirectEntityDamageSource("arrow", this, func_234616_v_()).func_76349_b(), amount);
        func_70106_y();
    }

    /** Who may pick an arrow up. */
    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
