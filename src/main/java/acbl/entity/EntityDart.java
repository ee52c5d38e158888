/*
 * An abstract arrow-based dart. Each tick it runs the base arrow update and then, while a counter
 * stays at or below life, adds the velocity fields to the position once more. It is removed once
 * the counter passes life. Subclasses supply hit handling and status-byte handling, and a nested
 * renderer draws every dart with one fixed texture.
 */
package acbl.entity;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityDart extends EntityArrow {

	/**
	 * Tick budget compared against field_70173_aa. With the default 20, the extra step runs while
	 * the count is at most 20, and removal happens from 21 on.
	 */
	protected int life = 20;

	public EntityDart(World worldIn) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
		func_189654_d(true);
		field_70145_X = false;
	}

	public EntityDart(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		func_189654_d(true);
		field_70145_X = false;
	}

	public EntityDart(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
		func_189654_d(true);
		field_70145_X = false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Extra movement step on top of the regular arrow motion while the dart is alive
		if (field_70173_aa <= life) {
			// This step comes on top of the move already made in super, so each live tick shifts
			// the position by one extra velocity step.
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
		}
		// This check comes after the move, so on the first tick past life no extra step is taken
		// and the dart is removed.
		if (field_70173_aa > life) {
			this.func_70106_y();
		}
	}

	@Override
	protected abstract void func_184549_a(RayTraceResult result);

	@Override
	protected ItemStack func_184550_j() {
		// The stack this projectile reports is always the shared empty-stack constant.
		return ItemStack.field_190927_a;
	}

	public static class Renderer extends RenderArrow<EntityDart> {
		public Renderer(RenderManager renderManagerIn) {
			super(renderManagerIn);
		}

		@Override
		public ResourceLocation func_110775_a(EntityDart entity) {
			return new ResourceLocation("acbl:textures/entity/dart.png");
		}
	}

	public static void registerFixesEgg(DataFixer fixer) {
		// Registers data fixes under the "ThrownDart" id through the throwable helper rather than
		// an arrow-specific one.
		EntityThrowable.func_189661_a(fixer, "ThrownDart");
	}

	@Override
	public abstract void func_70103_a(byte id);

}
