// Stand-in for Minecraft 1.16.5's net.minecraft.util.EntityDamageSource (damage dealt directly by an entity).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/**
 * Damage from one entity, which counts as both the direct and the credited source; it may be null.
 */
public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String damageType, @Nullable Entity entity) {
        super(damageType);
        this.damageSourceEntity = entity;
    }

    @Override
    @Nullable
    public Entity func_76364_f() {
        return damageSourceEntity;
    }

    @Override
    @Nullable
    public Entity func_76346_g() {
        return damageSourceEntity;
    }
}
