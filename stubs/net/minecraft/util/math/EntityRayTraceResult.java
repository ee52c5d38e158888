// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.EntityRayTraceResult (a hit on an entity).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    /** A hit on the entity at the given point. */
    public EntityRayTraceResult(Entity entity, Vector3d hitVec) {
        super(hitVec, RayTraceResult.Type.ENTITY, entity, null, null);
        this.entity = entity;
    }

    /** The entity hit. */
    public Entity func_216348_a() {
        return entity;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return RayTraceResult.Type.ENTITY;
    }
}
