// Stand-in for Minecraft 1.12's net.minecraft.entity.item.EntityArmorStand (an armour stand: a living entity that wears what it is given).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    public EntityArmorStand(EntityType<? extends EntityArmorStand> type, World world) {
        super(type, world);
    }

    public EntityArmorStand(World world) {
        this(EntityType.ARMOR_STAND, world);
    }
}
