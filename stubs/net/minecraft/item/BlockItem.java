// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem (the item form of a block).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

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

    /** The item of the block, or air when no block item was made for it. */
    public static Item itemOf(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : Items.field_190931_a;
    }
}
