// Stand-in for Minecraft 1.12's net.minecraft.entity.projectile.EntityThrowable: the 1.12 name of ProjectileItemEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.World;

public abstract class EntityThrowable extends ProjectileItemEntity {
    protected EntityThrowable(EntityType<?> type, World world) {
        super(type, world);
    }

    /** registerFixesThrowable: the saved-data upgrades of a thrown entity; there are none to register here. */
    public static void func_189661_a(DataFixer fixer, String name) {
    }
}
