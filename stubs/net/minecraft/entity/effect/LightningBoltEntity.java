// Stand-in for Minecraft 1.16.5's net.minecraft.entity.effect.LightningBoltEntity (a lightning strike: hurts what is near it).
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LightningBoltEntity extends Entity {
    /** Reach of the strike around the bolt, sideways and downwards; upwards it reaches twice as far. */
    private static final double STRIKE_RADIUS = 3.0D;

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
        super(type, world);
    }

    /** setCaster: the player credited with the strike (may be null). */
    public void func_204809_d(ServerPlayerEntity caster) {
    }

    /**
     * tick: on its first tick the bolt strikes every other entity near it (func_241841_a), then it is
     * gone.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70128_L) {
            return;
        }
        double x = func_226277_ct_();
        double y = func_226278_cu_();
        double z = func_226281_cx_();
        AxisAlignedBB reach = new AxisAlignedBB(x - STRIKE_RADIUS, y - STRIKE_RADIUS, z - STRIKE_RADIUS,
                x + STRIKE_RADIUS, y + 2 * STRIKE_RADIUS, z + STRIKE_RADIUS);
        for (Entity entity : field_70170_p.func_72839_b(this, reach)) {
            entity.func_241841_a((ServerWorld) field_70170_p, this);
        }
        func_70106_y();
    }

}
