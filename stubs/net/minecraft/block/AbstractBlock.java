// Stand-in for Minecraft 1.16.5's net.minecraft.block.AbstractBlock (base of blocks, with the Properties builder).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material material;
    protected final float hardness;
    protected final float resistance;
    protected final boolean noDrops;
    protected final int harvestLevel;
    protected final ToolType harvestTool;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.material = properties.material;
        this.hardness = properties.hardness;
        this.resistance = properties.resistance;
        this.noDrops = properties.noDrops;
        this.harvestLevel = properties.harvestLevel;
        this.harvestTool = properties.harvestTool;
    }

    /** Builder of a block's settings. */
    public static class Properties {
        private final Material material;
        private float hardness;
        private float resistance;
        private boolean noDrops;
        private int harvestLevel = -1;
        private ToolType harvestTool;

        private Properties(Material material) {
            this.material = material;
        }

        /** create */
        public static AbstractBlock.Properties func_200945_a(Material materialIn) {
            return new AbstractBlock.Properties(materialIn);
        }

        /** hardnessAndResistance: time to break, and resistance to explosions. */
        public AbstractBlock.Properties func_200948_a(float hardnessIn, float resistanceIn) {
            this.hardness = hardnessIn;
            this.resistance = Math.max(0.0F, resistanceIn);
            return this;
        }

        /** noDrops: breaking the block yields nothing. */
        public AbstractBlock.Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        /** Forge: the lowest tool level that harvests the block. */
        public AbstractBlock.Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }

        /** Forge: the tool kind that harvests the block. */
        public AbstractBlock.Properties harvestTool(ToolType tool) {
            this.harvestTool = tool;
            return this;
        }
    }
}
