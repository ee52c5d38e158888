// Stand-in for Minecraft 1.12's net.minecraft.entity.projectile.EntityArrow: the 1.12 name of AbstractArrowEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityArrow extends AbstractArrowEntity {
    public EntityArrow(World world) {
        super(EntityType.ARROW, world);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        super(EntityType.ARROW, shooter, world);
    }

    public EntityArrow(World world, double x, double y, double z) {
        super(EntityType.ARROW, x, y, z, world);
    }

    /** onHit (1.12): what the arrow does when it hits a block or an entity. */
    protected abstract void func_184549_a(RayTraceResult result);

    /** onImpact: handed to the 1.12 onHit. */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        func_184549_a(result);
    }
}
