// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion (a blast that hurts the living things around it).
package net.minecraft.world;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    /** What the blast does to blocks. */
    public enum Mode {
        /** Blocks are left whole. */
        NONE
    }

    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Explosion.Mode mode;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire,
            Explosion.Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
    }

    /**
     * Hurts every living entity whose position lies within 2 * size of the centre, other than the exploder:
     * damage = 4 * size * (1 - distance / (2 * size)), so a size-5 blast deals 20 at the centre and
     * nothing at distance 10. The damage is "explosion", credited to the exploder (to a projectile's
     * shooter when the exploder is a projectile).
     */
    void explode() {
        double radius = 2.0D * size;
        Vector3d centre = new Vector3d(x, y, z);
        AxisAlignedBB box = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        List<Entity> hit = world.func_72839_b(exploder, box);
        for (Entity e : hit) {
            if (!(e instanceof LivingEntity)) {
                continue;
            }
            double distance = e.func_213303_ch().func_178788_d(centre).func_72433_c();
            if (distance > radius) {
                continue;
            }
            float damage = (float) (4.0D * size * (1.0D - distance / radius));
            if (damage > 0.0F) {
                e.func_70097_a(source(), damage);
            }
        }
    }

    private DamageSource source() {
        if (exploder instanceof ProjectileEntity) {
            return new IndirectEntityDamageSource("explosion", exploder, ((ProjectileEntity) exploder).func_234616_v_()).func_94540_d();
        }
        if (exploder != null) {
            return new EntityDamageSource("explosion", exploder).func_94540_d();
        }
        return new DamageSource("explosion").func_94540_d();
    }
}
