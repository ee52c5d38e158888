// Stand-in for Minecraft 1.12's net.minecraft.client.multiplayer.PlayerControllerMP (carries out the client player's attacks and clicks).
package net.minecraft.client.multiplayer;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class PlayerControllerMP {
    /** attackEntity: the player hits the target with its melee attack. */
    public void func_78764_a(PlayerEntity player, Entity target) {
        player.func_71059_n(target);
        player.func_184821_cY();
    }

    /**
     * clickBlock: the client's player starts hitting the block. The stand-in has no digging over
     * time, so only a player in creative mode breaks it, at once.
     *
     * @return whether the block was hit
     */
    public boolean func_180511_b(BlockPos pos, EnumFacing face) {
        PlayerEntity player = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
        if (player.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (player.func_184812_l_()) {
            player.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
        return true;
    }
}
