// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileHelper (finds the entity or block a projectile's path or a look meets).
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ProjectileHelper {
    /** How far an entity's box is widened when testing whether a path meets it. */
    private static final double TARGET_MARGIN = 0.3D;

    /**
     * rayTraceEntities: among the entities in box (other than the projectile) that filter accepts,
     * the one whose box (widened a little) the segment start-end meets first; null if none.
     */
    public static EntityRayTraceResult func_221269_a(World world, Entity projectile, Vector3d start, Vector3d end,
            AxisAlignedBB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity found = null;
        Vector3d foundAt = null;
        for (Entity candidate : world.func_72839_b(projectile, box)) {
            if (!filter.test(candidate)) {
                continue;
            }
            AxisAlignedBB target = candidate.func_174813_aQ().func_186662_g(TARGET_MARGIN);
            double t = entryFraction(target, start, end);
            if (t >= 0.0D && t < best) {
                best = t;
                found = candidate;
                foundAt = start.func_178787_e(end.func_178788_d(start).func_186678_a(t));
            }
        }
        return found == null ? null : new EntityRayTraceResult(found, foundAt);
    }

    /** The living entity that the looker's look meets first within reach blocks of its eyes, or null. */
    public static EntityRayTraceResult lookedAt(Entity looker, double reach) {
        Vector3d eyes = new Vector3d(looker.func_226277_ct_(), looker.func_226280_cw_(), looker.func_226281_cx_());
        Vector3d end = eyes.func_178787_e(looker.func_189651_aD().func_186678_a(reach));
        return func_221269_a(looker.field_70170_p, looker, eyes, end, new AxisAlignedBB(eyes, end).func_186662_g(1.0D),
                e -> e instanceof LivingEntity && e.func_70089_S());
    }

    /**
     * The first non-air block that the segment from start along path enters after leaving start's
     * block, looked for at steps of at most step blocks, with the point found and the face entered
     * through; null if none.
     */
    public static BlockRayTraceResult firstBlock(World world, Vector3d start, Vector3d path, double step) {
        int steps = (int) Math.ceil(path.func_72433_c() / step);
        BlockPos previous = new BlockPos(start);
        for (int i = 1; i <= steps; i++) {
            Vector3d point = start.func_178787_e(path.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(point);
            if (!pos.equals(previous) && world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                return new BlockRayTraceResult(point, enteredFace(previous, pos), pos);
            }
            previous = pos;
        }
        return null;
    }

    private static Direction enteredFace(BlockPos from, BlockPos to) {
        if (to.func_177958_n() > from.func_177958_n()) {
            return Direction.WEST;
        }
        if (to.func_177958_n() < from.func_177958_n()) {
            return Direction.EAST;
        }
        if (to.func_177956_o() > from.func_177956_o()) {
            return Direction.DOWN;
        }
        if (to.func_177956_o() < from.func_177956_o()) {
            return Direction.UP;
        }
        if (to.func_177952_p() > from.func_177952_p()) {
            return Direction.NORTH;
        }
        return Direction.SOUTH;
    }

    /** Fraction (0..1) of the way from start to end where the segment enters the box; -1 if it misses. */
    private static double entryFraction(AxisAlignedBB b, Vector3d start, Vector3d end) {
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] min = {b.field_72340_a, b.field_72338_b, b.field_72339_c};
        double[] max = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
        double tMin = 0.0D;
        double tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0D) {
                if (s[i] < min[i] || s[i] > max[i]) {
                    return -1.0D;
                }
            } else {
                double t1 = (min[i] - s[i]) / d[i];
                double t2 = (max[i] - s[i]) / d[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) {
                    return -1.0D;
                }
            }
        }
        return tMin;
    }
}
