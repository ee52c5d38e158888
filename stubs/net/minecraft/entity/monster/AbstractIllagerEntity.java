// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.AbstractIllagerEntity (base of the illagers).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends MonsterEntity {
    protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World world) {
        super(type, world);
    }
}
