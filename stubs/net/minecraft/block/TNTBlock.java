// Stand-in for Minecraft 1.16.5's net.minecraft.block.TNTBlock (TNT: lit, it explodes).
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TNTBlock extends Block {
    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Forge catchFire: lights the TNT at pos. There is no tick loop here to count a fuse down, so
     * it explodes at once (strength 4, caused by igniter).
     */
    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        if (!world.field_72995_K) {
            world.func_217398_a(igniter, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 4.0F, false, Explosion.Mode.NONE);
        }
    }
}
