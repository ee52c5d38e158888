// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion (a blast that hurts the living things around it).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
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

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /**
     * Hurts every entity (other than the exploder) whose feet lie within 2 * size of the centre, as the
     * game does: with impact = (1 - distance / (2 * size)) * exposure, where exposure is the share of
     * points of the entity's box with no block between them and the centre, the damage is
     * (int) ((impact * impact + impact) / 2 * 7 * 2 * size + 1): a size-3 creeper deals 43 at its
     * centre and 5 at 5 blocks in the open. The damage is "explosion", credited to the exploder (to a
     * projectile's shooter when the exploder is a projectile).
     */
    void explode() {
        double radius = 2.0D * size;
        Vector3d centre = new Vector3d(x, y, z);
        AxisAlignedBB box = new AxisAlignedBB(x - radius - 1, y - radius - 1, z - radius - 1, x + radius + 1, y + radius + 1, z + radius + 1);
        for (Entity e : world.func_72839_b(exploder, box)) {
            double relativeDistance = e.func_213303_ch().func_178788_d(centre).func_72433_c() / radius;
            if (relativeDistance <= 1.0D) {
                double impact = (1.0D - relativeDistance) * exposure(centre, e.func_174813_aQ());
                e.func_70097_a(source(), (int) ((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D));
            }
        }
    }

    /** The share of a grid of points over the box from which a straight line to centre meets no block. */
    private double exposure(Vector3d centre, AxisAlignedBB b) {
        int clear = 0;
        int all = 0;
        for (double fx = 0; fx <= 1; fx += 0.5D) {
            for (double fy = 0; fy <= 1; fy += 0.5D) {
                for (double fz = 0; fz <= 1; fz += 0.5D) {
                    Vector3d from = new Vector3d(b.field_72340_a + (b.field_72336_d - b.field_72340_a) * fx,
                            b.field_72338_b + (b.field_72337_e - b.field_72338_b) * fy, b.field_72339_c + (b.field_72334_f - b.field_72339_c) * fz);
                    Vector3d path = centre.func_178788_d(from);
                    int steps = (int) Math.ceil(path.func_72433_c() / 0.25D);
                    boolean blocked = false;
                    for (int i = 0; i < steps && !blocked; i++) {
                        BlockPos pos = new BlockPos(from.func_178787_e(path.func_186678_a((double) i / steps)));
                        blocked = world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a;
                    }
                    clear += blocked ? 0 : 1;
                    all++;
                }
            }
        }
        return (double) clear / all;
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
