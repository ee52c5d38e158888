// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileHelper (finds the entity a projectile's path meets).
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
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
