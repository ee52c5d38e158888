/*
 * Client-only mod-bus subscriber that runs during client setup. It sets the wine barrel's block
 * render layer and binds a renderer factory to each entity type. Projectiles that carry an item
 * are drawn as flat item sprites. Darts, blow and rifle arrows, the rope, the spear and the
 * templar types use their own renderer classes.
 */
package acbl.client;

import acbl.block.BlockLoader;
import acbl.entity.AbstractBlowArrow;
import acbl.entity.AbstractDart;
import acbl.entity.EntityLoader;
import acbl.entity.EntityRope;
import acbl.entity.EntitySpearOfLeonidas;
import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,value = Dist.CLIENT)
public class RenderLoader
{
	/**
	 * A block's render layer must be changed on the main thread, so the call is queued with
	 * enqueueWork rather than run directly in a setup handler that may run alongside other mods.
	 */
	@SubscribeEvent
	public static void onRenderTypeSetup(FMLClientSetupEvent event)
	{
		event.enqueueWork(() ->
		{
			// Cutout layer: each of the block's pixels is either fully drawn or fully skipped by
			// its alpha, with no blending.
			RenderTypeLookup.setRenderLayer(BlockLoader.wineBarrel.get(), RenderType.func_228643_e_());
		});
	}
    /**
     * Each factory lambda is stored now and called later with the renderer manager, once per
     * entity type.
     */
    @SubscribeEvent
    public static void onClientSetUpEvent(FMLClientSetupEvent event)
    {
    	Minecraft mc = Minecraft.func_71410_x();
        // These three are drawn as the item stack the entity carries, flat and facing the camera,
        // by the item renderer taken from the client instance above.
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.bomb.get(), (rm) -> new SpriteRenderer<>(rm, mc.func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.bullet.get(), (rm) -> new SpriteRenderer<>(rm, mc.func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.mjolnir.get(), (rm) -> new SpriteRenderer<>(rm, mc.func_175599_af()));

        // All three dart types share one renderer, so they all show the same dart texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.darts.get(), (rm) -> new AbstractDart.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.deadlyPoisonDart.get(), (rm) -> new AbstractDart.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.furiousPoisonDart.get(), (rm) -> new AbstractDart.Renderer(rm));

        // Blow and rifle arrows, furious and lethargic alike, use the same blow-arrow renderer and
        // texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.furiousBlowArrow.get(), (rm) -> new AbstractBlowArrow.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.lethargicBlowArrow.get(), (rm) -> new AbstractBlowArrow.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.furiousRifleArrow.get(), (rm) -> new AbstractBlowArrow.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.lethargicRifleArrow.get(), (rm) -> new AbstractBlowArrow.Renderer(rm));

        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.rope.get(), (rm) -> new EntityRope.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.spearOfLeonidas.get(), (rm) -> new EntitySpearOfLeonidas.Renderer(rm));

        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.templarOrderBase.get(), (rm) -> new EntityTemplarOrderBase.Renderer(rm));

        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.templarOrderCaptain.get(), (rm) -> new EntityTemplarOrderCaptain.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.templarOrderRough.get(), (rm) -> new EntityTemplarOrderRough.Renderer(rm));
        RenderingRegistry.registerEntityRenderingHandler(EntityLoader.templarOrderSearcher.get(), (rm) -> new EntityTemplarOrderSearcher.Renderer(rm));
    }

}
