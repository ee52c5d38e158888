// Stand-in for Minecraft 1.12's net.minecraft.entity.passive.EntityTameable (an animal a player can tame).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EntityTameable extends CreatureEntity {
    private boolean tamed;

    protected EntityTameable(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }

    /** isTamed */
    public boolean func_70909_n() {
        return tamed;
    }
}
