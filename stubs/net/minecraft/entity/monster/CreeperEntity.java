// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.CreeperEntity (a monster that explodes).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity {
    public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
        super(type, world);
    }

    /**
     * explodeCreeper: the creeper bursts with strength 3 where it stands and is gone. The mod
     * calls it by reflection; the stand-in's explosions break no blocks.
     */
    private void func_146077_cc() {
        func_70106_y();
        field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 3.0F, false, Explosion.Mode.NONE);
    }
}
