/*
 * Lifecycle hooks that build the mod's loaders. preInit constructs them in a fixed order, init
 * adds world generation, postInit does nothing, and onStart registers commands once the server
 * starts.
 */
package acbl.common;

import acbl.block.BlockLoader;
import acbl.capability.CapabilityLoader;
import acbl.command.CommandLoader;
import acbl.entity.EntityLoader;
import acbl.entity.village.VillagerLoader;
import acbl.event.EventLoader;
import acbl.gui.GuiLoader;
import acbl.item.ItemLoader;
import acbl.network.SimpleNetworkHandler;
import acbl.potion.PotionLoader;
import acbl.recipes.RecipesLoader;
import acbl.tileentity.TileEntityLoader;
import acbl.world.WorldGeneratorLoader;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class CommonProxy
{

	public void preInit(final FMLPreInitializationEvent pie) {
		// Config is loaded before every other loader runs.
		new ConfigLoader(pie);
		new CapabilityLoader();
		// Tabs are created before BlockLoader and ItemLoader, since BlockFactory reads tabACBL
		// when a block is created.
		new CreativeTabsLoader();
		new BlockLoader();
		new ItemLoader();
		new EntityLoader();
		new SimpleNetworkHandler();
		new EventLoader();
		new PotionLoader();
		new VillagerLoader();
		new TileEntityLoader();
		new RecipesLoader();
		new GuiLoader();
	}

	public void init(final FMLInitializationEvent fie) {
		new WorldGeneratorLoader();

	}

	public void postInit(final FMLPostInitializationEvent fpie) {

	}

	public void onStart(final FMLServerStartingEvent event) {
		new CommandLoader(event);
	}
}
