package acbl.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the block register for the "acbl" namespace. The ids match the BlockItems of ItemLoader.
 */
public class BlockLoader {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "acbl");

    public static final RegistryObject<Block> haystack = BLOCKS.register("haystack", BlockHaystack::new);
    public static final RegistryObject<Block> wineBarrel = BLOCKS.register("wine_barrel", BlockWineBarrel::new);
    //the blacksmith's job-site block: the forging crafting table
    public static final RegistryObject<Block> forgingBlock = BLOCKS.register("forging_block", BlockForgingCraftingTable::new);
    //the intellectual's job-site block
    public static final RegistryObject<Block> learningBlock = BLOCKS.register("learning_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0f, 3.0f)));
}
