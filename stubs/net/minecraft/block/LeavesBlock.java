// Stand-in for Minecraft 1.16.5's net.minecraft.block.LeavesBlock (tree leaves).
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
