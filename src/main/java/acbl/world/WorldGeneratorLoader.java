/*
 * Rarely builds a caged chest with one Mjolnir item in the overworld, as long as a count kept in
 * the world's saved data is below a configured limit. Each call first checks the dimension and
 * then has a 1 in 5000 chance, and the count is raised before any block is placed.
 */
package acbl.world;

import acbl.common.ConfigLoader;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldGeneratorLoader {

	private static WorldGenerator generatorApples = new WorldGeneratorEdenApples();
	private static WorldGenerator generatorShrouds = new WorldGeneratorEdenShrouds();
	private static WorldGenerator generatorSwords = new WorldGeneratorEdenSwords();
	private static WorldGenerator generatorSaffs = new WorldGeneratorSaffOfHermes();
	private static WorldGenerator generatorSpears = new WorldGeneratorSpearOfLeonidas();
	private static WorldGenerator generatorPoseidonTrident = new WorldGeneratorPoseidonTrident();
	private static WorldGenerator generatorMjolnir = new WorldGeneratorMjolnir();
	private static WorldGenerator generatorCamp = new WorldGeneratorCamp();
	private static WorldGenerator generatorWineBarrel = new WorldGeneratorWineBarrel();
	private static WorldGenerator generatorCloths = new WorldGeneratorCloths();
	private BlockPos pos;
	
	public WorldGeneratorLoader() {
		MinecraftForge.ORE_GEN_BUS.register(this);
	}
	
	@SubscribeEvent
	public void onOreGenPost(OreGenEvent.Post event) {
		if(!event.getPos().equals(pos)) {
			pos = event.getPos();
			generatorApples.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorShrouds.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorSwords.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorSaffs.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorSpears.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorCamp.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorCloths.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorPoseidonTrident.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			generatorMjolnir.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			if(ConfigLoader.isGenerateWineBarrel.get()) {
				generatorWineBarrel.func_180709_b(event.getWorld(), event.getRand(), event.getPos());
			}
		}
	}
	
}
