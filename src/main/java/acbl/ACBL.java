/*
 * Boots the mod: Forge constructs the class once, and the constructor registers the common config
 * and each deferred registry on the mod event bus, then subscribes the lifecycle handlers. Those
 * handlers build the remaining loaders in Forge's phase order: common setup builds networking,
 * tile entities, recipes and GUIs, client setup builds renders and keys, and inter-mod enqueue
 * builds world generation. Server start is caught on the general Forge bus and kept in a static
 * field, beside the static logger and instance that other code shares.
 */
package acbl;

import acbl.api.IForgingCraftingRecipesHelper;
import acbl.block.BlockLoader;
import acbl.client.KeyLoader;
import acbl.client.RenderLoader;
import acbl.common.ConfigLoader;
import acbl.common.ItemGroupLoader;
import acbl.effect.EffectLoader;
import acbl.entity.EntityLoader;
import acbl.entity.village.VillagerLoader;
import acbl.event.EventLoader;
import acbl.gui.GuiLoader;
import acbl.item.ItemLoader;
import acbl.network.SimpleNetworkHandler;
import acbl.recipes.RecipesLoader;
import acbl.sounds.SoundLoader;
import acbl.tileentity.TileEntityLoader;
import acbl.world.WorldGeneratorLoader;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("acbl")
public class ACBL {

  public static final String MODID = "acbl";
  public static final String NAME = "Assassin's Creed Blocklegend";
  public static final String VERSION = "1.16.5-2.0.0.0-beta02";

  public ACBL() {
    // Assigned first in the constructor, so instance is already set when any handler registered
    // below runs.
    instance = this;

    ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigLoader.COMMON_CONFIG);
    // Deferred registers must be attached to the mod bus during construction, before Forge fires
    // its registry events; if they were attached later, these entries would not be registered.
    ItemLoader.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    BlockLoader.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    EntityLoader.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    SoundLoader.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    EffectLoader.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    VillagerLoader.POI_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    VillagerLoader.VILLAGER_PROFESSIONS.register(FMLJavaModLoadingContext.get().getModEventBus());

    new ItemGroupLoader();
    new EventLoader();
    // These four listeners go on the mod bus, where lifecycle events fire in this order: common
    // setup, client setup, inter-mod enqueue, then inter-mod process.
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preInit);
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::postInit);
    // Server starting is a Forge bus event, not a mod bus event, so it is registered on
    // MinecraftForge.EVENT_BUS instead.
    MinecraftForge.EVENT_BUS.addListener(this::onStart);
  }
  // Directly reference a log4j logger.
  public static Logger logger = LogManager.getLogger();
  /**
   * Null until a server starts, and replaced by onStart each time one does.
   */
  public static MinecraftServer mcserver;

  public static ACBL instance;

  public static IForgingCraftingRecipesHelper iforging;

  public void preInit(final FMLCommonSetupEvent event)
  {
    new SimpleNetworkHandler();
    new TileEntityLoader();
    new RecipesLoader();
    new GuiLoader();
  }

  public void init(final InterModEnqueueEvent event)
  {
    new WorldGeneratorLoader();
  }

  public void postInit(final InterModProcessEvent event)
  {}

  public void onStart(final FMLServerStartingEvent event) {
    mcserver = event.getServer();
  }

  /**
   * Client setup fires only on the physical client, so render and key loaders are never built on a
   * dedicated server.
   */
  public void doClientStuff(final FMLClientSetupEvent event) {
    // do something that can only be done on the client
    new RenderLoader();
    new KeyLoader();
  }

}
