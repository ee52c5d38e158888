/*
 * Client-only registration of a renderer factory for each mod entity class, run when the loader is
 * constructed. Every EntityRenderFactory is handed a renderer class, and several entity classes
 * share one renderer, so the factory's type parameter names the shared base type rather than the
 * entity. The common dart and both poison darts use AbstractDart.Renderer, and the four blow and
 * rifle arrows use AbstractBlowArrow.Renderer. The rope, Mjolnir, bullet, bomb, spear, the four
 * templar classes and the drinker each use their own nested Renderer.
 */
package acbl.entity;

import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The SideOnly marker strips this class from the dedicated server, so only client-side code may
 * construct it.
 */
@SideOnly(Side.CLIENT)
public class EntityRenderLoader {

	public EntityRenderLoader() {

		// The common dart is typed as AbstractDart, the same as the poison darts below, because it
		// shares their renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityCommonDart.class, new EntityRenderFactory<AbstractDart>(AbstractDart.Renderer.class));

		//tool
		RenderingRegistry.registerEntityRenderingHandler(EntityRope.class, new EntityRenderFactory<EntityRope>(EntityRope.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityMjolnir.class, new EntityRenderFactory<EntityMjolnir>(EntityMjolnir.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new EntityRenderFactory<EntityBullet>(EntityBullet.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityBomb.class, new EntityRenderFactory<EntityBomb>(EntityBomb.Renderer.class));

		//one-time
		RenderingRegistry.registerEntityRenderingHandler(EntityDeadlyPoisonDart.class, new EntityRenderFactory<AbstractDart>(AbstractDart.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityFuriousPoisonDart.class, new EntityRenderFactory<AbstractDart>(AbstractDart.Renderer.class));

		// Blow arrows and rifle arrows alike draw through AbstractBlowArrow.Renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityLethargicBlowArrow.class, new EntityRenderFactory<AbstractBlowArrow>(AbstractBlowArrow.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityFuriousBlowArrow.class, new EntityRenderFactory<AbstractBlowArrow>(AbstractBlowArrow.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityLethargicRifleArrow.class, new EntityRenderFactory<AbstractBlowArrow>(AbstractBlowArrow.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityFuriousRifleArrow.class, new EntityRenderFactory<AbstractBlowArrow>(AbstractBlowArrow.Renderer.class));

		RenderingRegistry.registerEntityRenderingHandler(EntitySpearOfLeonidas.class, new EntityRenderFactory<EntitySpearOfLeonidas>(EntitySpearOfLeonidas.Renderer.class));

		//etc
		RenderingRegistry.registerEntityRenderingHandler(EntityTemplarOrderBase.class, new EntityRenderFactory<EntityTemplarOrderBase>(EntityTemplarOrderBase.Renderer.class));
		// Each templar subclass has its own entry alongside the base class, each paired with its
		// own nested Renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityTemplarOrderCaptain.class, new EntityRenderFactory<EntityTemplarOrderCaptain>(EntityTemplarOrderCaptain.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityTemplarOrderRough.class, new EntityRenderFactory<EntityTemplarOrderRough>(EntityTemplarOrderRough.Renderer.class));
		RenderingRegistry.registerEntityRenderingHandler(EntityTemplarOrderSearcher.class, new EntityRenderFactory<EntityTemplarOrderSearcher>(EntityTemplarOrderSearcher.Renderer.class));

		//viking
		RenderingRegistry.registerEntityRenderingHandler(EntityDrinker.class, new EntityRenderFactory<EntityDrinker>(EntityDrinker.Renderer.class));
	}
}
