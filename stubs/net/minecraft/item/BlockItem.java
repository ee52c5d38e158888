// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem (the item form of a block).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class BlockItem extends Item {
    /** Each block's item, filled as block items are made. */
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
        BLOCK_TO_ITEM.put(blockIn, this);
    }

    /** getBlock */
    public Block func_179223_d() {
        return block;
    }

    /**
     * onItemUse: the block goes against the clicked face (into the clicked spot when that is air),
     * where there is air, in the state it gives for the spot; one item is used unless the player is
     * in creative mode.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos clicked = context.func_195995_a();
        BlockPos pos = world.func_180495_p(clicked).func_177230_c() == Blocks.field_150350_a ? clicked : clicked.func_177972_a(context.func_196000_l());
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
            return ActionResultType.FAIL;
        }
        BlockRayTraceResult at = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), context.func_196000_l(), pos);
        BlockState state = block.func_196258_a(new BlockItemUseContext(world, context.func_195999_j(), Hand.MAIN_HAND, context.func_195996_i(), at));
        if (state == null) {
            return ActionResultType.FAIL;
        }
        world.func_180501_a(pos, state, 11);
        if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_()) {
            context.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.SUCCESS;
    }

    /** The item of the block, or air when no block item was made for it. */
    public static Item itemOf(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : Items.field_190931_a;
    }
}
