// Stand-in for Minecraft 1.16.5's net.minecraft.entity.item.ExperienceOrbEntity (an orb of experience points in the world).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    /** Experience points the orb holds. */
    public final int xpValue;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
        this.xpValue = 0;
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int expValue) {
        super(EntityType.EXPERIENCE_ORB, world);
        func_70107_b(x, y, z);
        this.xpValue = expValue;
    }
}
