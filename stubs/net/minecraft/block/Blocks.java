// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks (the vanilla blocks the mod names), registered as minecraft:<name>.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /** air: what an unset position of the world holds. */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_222380_e()));
    public static final Block field_150335_W = register("tnt", new TNTBlock(AbstractBlock.Properties.func_200945_a(Material.field_151590_u)));
    public static final Block field_150467_bQ = register("anvil", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151574_g).func_200948_a(5.0F, 1200.0F)));
    public static final Block field_150342_X = register("bookshelf", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(1.5F, 1.5F)));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    /** Makes sure the fields above exist and are registered. */
    public static void init() {
    }
}
