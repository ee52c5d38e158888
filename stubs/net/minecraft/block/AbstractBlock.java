// Stand-in for Minecraft 1.16.5's net.minecraft.block.AbstractBlock (base of blocks, with the Properties builder).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final boolean noDrops;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.noDrops = properties.noDrops;
    }

    /** Builder of a block's settings; of them only noDrops changes anything here (nothing mines or blasts blocks). */
    public static class Properties {
        private boolean noDrops;

        /** create */
        public static AbstractBlock.Properties func_200945_a(Material materialIn) {
            return new AbstractBlock.Properties();
        }

        /** hardnessAndResistance: time to break, and resistance to explosions. */
        public AbstractBlock.Properties func_200948_a(float hardnessIn, float resistanceIn) {
            return this;
        }

        /** noDrops: breaking the block yields nothing. */
        public AbstractBlock.Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        /** Forge: the lowest tool level that harvests the block. */
        public AbstractBlock.Properties harvestLevel(int level) {
            return this;
        }

        /** Forge: the tool kind that harvests the block. */
        public AbstractBlock.Properties harvestTool(ToolType tool) {
            return this;
        }
    }
}
