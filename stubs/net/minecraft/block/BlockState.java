// Stand-in for Minecraft 1.16.5's net.minecraft.block.BlockState (a block with one combination of its property values).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    /** getBlock */
    public Block func_177230_c() {
        return instance;
    }

    /** isIn: whether this is a state of the block. */
    public boolean func_203425_a(Block block) {
        return instance == block;
    }

    /** getDrops: what breaking this state yields in the given loot context. */
    public List<ItemStack> func_215693_a(LootContext.Builder builder) {
        return instance.getDrops(this, builder);
    }
}
