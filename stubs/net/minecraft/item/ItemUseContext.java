// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemUseContext (an item used on a block: who, which hand, where).
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    private final BlockRayTraceResult rayTraceResult;
    private final World world;
    private final ItemStack item;

    public ItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
        this.player = player;
        this.rayTraceResult = rayTraceResultIn;
        this.item = heldItem;
        this.world = worldIn;
    }

    /** getPos: the block that was clicked. */
    public BlockPos func_195995_a() {
        return rayTraceResult.func_216350_a();
    }

    /** getWorld */
    public World func_195991_k() {
        return world;
    }

    /** getPlayer */
    @Nullable
    public PlayerEntity func_195999_j() {
        return player;
    }

    /** getItem: the stack used. */
    public ItemStack func_195996_i() {
        return item;
    }

    /** getFace: the face of the block clicked. */
    public Direction func_196000_l() {
        return rayTraceResult.func_216354_b();
    }
}
