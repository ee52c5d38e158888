// Stand-in for Minecraft 1.12's net.minecraft.entity.item.EntityXPOrb: the 1.12 name of an experience orb, below ExperienceOrbEntity.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityXPOrb extends ExperienceOrbEntity {
    public EntityXPOrb(World world, double x, double y, double z, int expValue) {
        super(world, x, y, z, expValue);
    }
}
