/*
 * Searcher templar: the base mob with its own registered type and texture. It keeps all base
 * goals, drops and equipment, including the base's main-hand item.
 */
package acbl.entity.templar;

import acbl.entity.EntityLoader;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityTemplarOrderSearcher extends EntityTemplarOrderBase {
	public EntityTemplarOrderSearcher(EntityType type, World worldIn) {
		// The type parameter is ignored in favour of the registered searcher type.
		super(EntityLoader.templarOrderSearcher.get(), worldIn);
		func_98053_h(true);
	}

	public EntityTemplarOrderSearcher(World worldIn) {
		this(EntityLoader.templarOrderSearcher.get(), worldIn);
	}

	public static class Renderer extends MobRenderer<EntityTemplarOrderSearcher, PlayerModel<EntityTemplarOrderSearcher>> {
		/**
		 * Same player model and shadow as the other templar renderers; only the texture path
		 * differs.
		 */
		public Renderer(EntityRendererManager manager) {
			super(manager, new PlayerModel<>(0.0f, false), 0.5f);
		}

		@Override
		public ResourceLocation func_110775_a(EntityTemplarOrderSearcher entity) {
			return new ResourceLocation("acbl:textures/entity/templar/searcher.png");
		}
	}
}
