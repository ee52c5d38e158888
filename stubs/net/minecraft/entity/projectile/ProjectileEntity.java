// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileEntity (a shot or thrown entity with a shooter; it flies and hits).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    /** Length of the steps taken along a tick's path when looking for a block in the way. */
    private static final double BLOCK_STEP = 0.25D;
    private Entity shooter;
    /** Set once the projectile no longer touches its shooter; until then the shooter cannot be hit. */
    private boolean leftOwner;

    /** Any entity type is taken: the mod registers its projectile types as EntityType<Entity>. */
    protected ProjectileEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    /** setShooter */
    public void func_212361_a(Entity shooter) {
        this.shooter = shooter;
    }

    /** getShooter, or null. */
    public Entity func_234616_v_() {
        return shooter;
    }

    /**
     * shoot from a rotation: sets the projectile's facing and its motion to the unit direction of
     * (pitch + pitchOffset, yaw) times velocity. The stand-in adds no random spread (inaccuracy).
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double pitchRadians = Math.toRadians(pitch);
        double offsetPitchRadians = Math.toRadians(pitch + pitchOffset);
        double yawRadians = Math.toRadians(yaw);
        Vector3d dir = new Vector3d(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(offsetPitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
        func_213317_d(dir.func_72432_b().func_186678_a(velocity));
        this.field_70125_A = pitch;
        this.field_70177_z = yaw;
    }

    /**
     * tick: ages, then flies one step along its motion. The first entity it can hit on the way, or
     * else the first non-air block, is handed to onImpact (func_70227_a). A block stops it at the
     * point of contact; otherwise it ends at the step's end, and its motion then slows by the air's
     * drag (times 0.99) and, unless it has no gravity, falls by its gravity.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70128_L) {
            return;
        }
        if (shooter != null && !leftOwner) {
            leftOwner = !func_174813_aQ().func_186662_g(1.0D).func_72326_a(shooter.func_174813_aQ());
        }
        Vector3d motion = func_213322_ci();
        double length = motion.func_72433_c();
        if (length == 0.0D) {
            return;
        }
        Vector3d start = func_213303_ch();
        Vector3d end = start.func_178787_e(motion);
        BlockRayTraceResult blockHit = ProjectileHelper.firstBlock(field_70170_p, start, motion, BLOCK_STEP);
        Vector3d reach = blockHit != null ? blockHit.func_216347_e() : end;
        EntityRayTraceResult entityHit = ProjectileHelper.func_221269_a(field_70170_p, this, start, reach,
                func_174813_aQ().func_216361_a(motion).func_186662_g(1.0D), this::func_230298_a_);
        if (entityHit != null) {
            func_70227_a(entityHit);
        } else if (blockHit != null) {
            func_70227_a(blockHit);
        }
        if (blockHit != null && entityHit == null) {
            func_233576_c_(blockHit.func_216347_e());
            func_213317_d(Vector3d.field_186680_a);
        } else {
            func_233576_c_(end);
            Vector3d slowed = func_213322_ci().func_186678_a(0.99D);
            func_213317_d(func_189652_ae() ? slowed : slowed.func_178788_d(new Vector3d(0.0D, func_70185_h(), 0.0D)));
        }
    }

    /** getGravityVelocity: how much faster a thrown projectile falls each tick. */
    protected float func_70185_h() {
        return 0.03F;
    }

    /** onImpact: an entity hit goes to func_213868_a, a block hit to func_230299_a_. */
    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            func_213868_a((EntityRayTraceResult) result);
        } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            func_230299_a_((BlockRayTraceResult) result);
        }
    }

    /** onEntityHit: nothing for a plain projectile. */
    protected void func_213868_a(EntityRayTraceResult result) {
    }

    /** onBlockHit: nothing for a plain projectile. */
    protected void func_230299_a_(BlockRayTraceResult result) {
    }

    /** canHitEntity: any other living-or-not entity still in the world; its shooter only once the projectile has left it. */
    protected boolean func_230298_a_(Entity entity) {
        return entity != this && entity.func_70089_S() && (entity != shooter || leftOwner);
    }
}
