// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks (the vanilla blocks the mod names), registered as minecraft:<name>.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates a few vanilla blocks as static fields and registers each in the Forge block registry
 * under the minecraft namespace when the class loads; init has an empty body, so calling it only
 * triggers that loading.
 */
public class Blocks {
    /** air: what an unset position of the world holds. */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_222380_e()));
    public static final Block field_150335_W = register("tnt", new TNTBlock(AbstractBlock.Properties.func_200945_a(Material.field_151590_u)));
    /**
     * Here a plain Block, unlike the game's AnvilBlock.
     */
    public static final Block field_150467_bQ = register("anvil", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151574_g).func_200948_a(5.0F, 1200.0F)));
    /**
     * Here a plain Block, unlike the game's FlowingFluidBlock.
     */
    public static final Block field_150355_j = register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)));
    public static final Block field_150353_l = register("lava", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151587_i)));
    public static final Block field_150347_e = register("cobblestone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150341_Y = register("mossy_cobblestone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * No strength is set here, unlike the game's obsidian, which has hardness 50 and resistance
     * 1200.
     */
    public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150322_A = register("sandstone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_180397_cI = register("prismarine", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150336_V = register("bricks", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150417_aV = register("stone_bricks", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150385_bj = register("nether_bricks", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150325_L = register("white_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)));
    public static final Block field_150411_aY = register("iron_bars", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)));
    public static final Block field_150426_aN = register("glowstone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)));
    public static final Block field_150486_ae = register("chest", new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));
    public static final Block field_180407_aO = register("oak_fence", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F)));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
    public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5F, 0.5F)));
    public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6F, 0.6F)));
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
