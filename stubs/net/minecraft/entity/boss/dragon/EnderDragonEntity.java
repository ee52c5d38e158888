// Stand-in for Minecraft 1.16.5's net.minecraft.entity.boss.dragon.EnderDragonEntity (the ender dragon).
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EnderDragonEntity extends EntityLiving implements IMob {
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world) {
        super(type, world);
    }

    /** isNonBoss: the dragon is a boss. */
    @Override
    public boolean func_184222_aU() {
        return false;
    }
}
