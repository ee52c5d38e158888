// Stand-in for Minecraft 1.16.5's net.minecraft.block.BushBlock (plants such as grass and flowers).
package net.minecraft.block;

public class BushBlock extends Block {
    public BushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
