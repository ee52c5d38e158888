// Stand-in for Minecraft 1.16.5's net.minecraft.entity.item.EnderCrystalEntity (an end crystal; any damage destroys it).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EnderCrystalEntity extends Entity {
    public EnderCrystalEntity(EntityType<? extends EnderCrystalEntity> type, World world) {
        super(type, world);
    }

    /** attackEntityFrom: any damage breaks the crystal (it is removed). */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70128_L) {
            return false;
        }
        func_70106_y();
        return true;
    }
}
