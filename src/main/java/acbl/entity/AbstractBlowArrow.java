/*
 * Base for blow and rifle arrows: an arrow projectile that gravity still acts on, that lives a
 * fixed number of ticks and that vanishes on hitting a block. Each subclass decides what hitting
 * an entity does.
 */
package acbl.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractBlowArrow extends AbstractArrowEntity {
	/**
	 * Lifetime in ticks: the arrow is removed on the first tick its age passes 60, which is about
	 * three seconds at 20 ticks per second.
	 */
	protected int life = 60;

	public AbstractBlowArrow(EntityType type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * The parameter order differs from the superclass, which takes the shooter before the world.
	 */
	public AbstractBlowArrow(EntityType type, World worldIn, LivingEntity throwerIn) {
		super(type, throwerIn, worldIn);
	}

	public AbstractBlowArrow(EntityType type, World worldIn, double x, double y, double z) {
		super(type, x, y, z, worldIn);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if (super.field_70173_aa <= this.life) {
			func_213303_ch().func_178787_e(func_189651_aD().func_186678_a(1 / 0.6));
		}
		// removed once its lifetime in ticks has run out
		if (this.field_70173_aa > this.life) {
			func_70106_y();
		}
	}

	/**
	 * Redeclared abstract, so each concrete arrow must supply its own entity-hit effect.
	 */
	public abstract void func_213868_a(EntityRayTraceResult result);

	public static class Renderer extends ArrowRenderer<AbstractBlowArrow> {
		public Renderer(EntityRendererManager renderManagerIn) {
			super(renderManagerIn);
		}

		@Override
		public ResourceLocation func_110775_a(AbstractBlowArrow entity) {
			return new ResourceLocation("acbl:textures/entity/blowarrow.png");
		}
	}

	/**
	 * Removing the arrow on any block hit means it never sticks in the block.
	 */
	public void func_230299_a_(BlockRayTraceResult result) {
		func_70106_y();
	}

	public ItemStack func_184550_j() {
		return null;
	}

	/**
	 * Forge's spawning packet is needed so the client can create an entity of a mod-registered
	 * type.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
