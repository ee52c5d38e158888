// Stand-in for Minecraft 1.16.5's net.minecraft.util.IndirectEntityDamageSource (damage dealt by one entity, e.g. a dart, on behalf of another, its shooter).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity direct, @Nullable Entity indirect) {
        super(damageType, direct);
        this.indirectEntity = indirect;
    }

    @Override
    @Nullable
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
