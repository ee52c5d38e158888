/*
 * Grappling rope built on the arrow entity. It flies until it hits a block that is neither a bush
 * nor leaves, which sets anchored and fixes hitVec. Once anchored, each tick steps the owner
 * toward hitVec until the remaining distance is within about one step. The tick calls func_70106_y
 * whenever absoluteLive is exactly zero, or the owner is not a player whose func_184614_ca item is
 * the rope launcher. A hit on a miss or another entity calls it too. Bush and leaves hits pass 100
 * to func_185145_a for the launcher, and the func_70106_y override resets both counters and calls
 * func_185142_b for the launcher.
 */
package acbl.entity;

import acbl.item.ItemLoader;

import net.minecraft.block.BushBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityRope extends AbstractArrowEntity {

	/**
	 * Flight limit in ticks. While unanchored, the step runs through tick 70, and func_70106_y is
	 * called from tick 71 on.
	 */
	public int life = 70;
	/**
	 * Counted down once per tick whether or not the rope is anchored, so an anchored rope lasts at
	 * most 600 ticks. The check tests for exactly zero.
	 */
	public int absoluteLive = 600;
	/**
	 * anchored turns true on the first solid anchor and never goes back. isFirst keeps hitVec fixed at
	 * that first hit.
	 */
	boolean anchored = false;
	boolean isFirst = true;
	/**
	 * Set only by the block-hit branches. The pull code reads it whenever anchored is true, so
	 * anchored must never be set without it.
	 */
	Vector3d hitVec;

	public EntityRope(EntityType type, World worldIn) {
		super(type, worldIn);
		this.func_189654_d(true);
	}

	public EntityRope(World worldIn, LivingEntity throwerIn) {
		super((EntityType) EntityLoader.rope.get(),throwerIn, worldIn);
		this.func_189654_d(true);
	}

	public EntityRope(World worldIn, double x, double y, double z) {
		super((EntityType) EntityLoader.rope.get(), x, y, z, worldIn);
		this.func_189654_d(true);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.absoluteLive--;
		// A null owner also fails the instanceof test, so an ownerless rope reaches func_70106_y
		// here. The null check further down then returns before the pull code.
		if((absoluteLive == 0)||!(this.func_234616_v_() instanceof PlayerEntity) || ((PlayerEntity)this.func_234616_v_()).func_184614_ca().func_77973_b() != ItemLoader.ropeLauncher.get()) {
			this.func_70106_y();
		}

		if (field_70173_aa <= life && !anchored) {
			this.func_213303_ch().func_178787_e(this.func_189651_aD().func_186678_a(2));
		}
		if (field_70173_aa > life && !anchored) {
			this.func_70106_y();
		}
		if(this.func_234616_v_() == null) {
			return;
		}
		// Once anchored, pull the owner towards the hit point until close enough
		if(anchored) {
			// Both the stop distance and the step use the factor k = 1.5 - vec.field_72448_b/2.
			// With vec.field_72448_b = 0, k is 1.5 and the rope ends once the path length is at
			// most 1.05 * 1.5 = 1.575. With 1, k is 1.0 and the limit 1.05. With -1, k is 2.0 and
			// the limit 2.1.
			Vector3d player = new Vector3d(this.func_234616_v_().func_226277_ct_(),this.func_234616_v_().func_226278_cu_(),this.func_234616_v_().func_226281_cx_());
			Vector3d path = hitVec.func_178788_d(player);
			Vector3d vec = path.func_72432_b();
			if(path.func_72433_c()<=1.05*(1.5-vec.field_72448_b/2)) {
				this.func_70106_y();
			}else {
				((LivingEntity)this.func_234616_v_()).func_225653_b_(this.func_234616_v_().func_226277_ct_()+vec.field_72450_a*(1.5-vec.field_72448_b/2),this.func_234616_v_().func_226278_cu_()+vec.field_72448_b*(1.5-vec.field_72448_b/2),this.func_234616_v_().func_226281_cx_()+vec.field_72449_c*(1.5-vec.field_72448_b/2));
			}
		}
	}

	public static class Renderer extends ArrowRenderer<EntityRope> {
		public Renderer(EntityRendererManager renderManagerIn) {
			super(renderManagerIn);
		}

		@Override
		public ResourceLocation func_110775_a(EntityRope entity) {
			return new ResourceLocation("acbl:textures/entity/rope.png");
		}
	}

	/**
	 * Takes any result type, while the two overrides below each handle a single type. Its BLOCK
	 * branch repeats func_230299_a_ and its other branch repeats func_213868_a, so an edit to one
	 * should be made to both.
	 */
	public void func_70227_a(RayTraceResult result) {

		// On the server a block hit anchors the rope; a miss or a hit on another entity removes it.
		if (!this.field_70170_p.field_72995_K) {
			// func_72960_a gets byte 3 before the result type is examined, so it is sent for every
			// server-side result.
			this.field_70170_p.func_72960_a(this, (byte) 3);
			if(result.func_216346_c() == RayTraceResult.Type.BLOCK) {
				// Bushes and leaves can't hold the rope
				if( this.field_70170_p.func_180495_p(((BlockRayTraceResult)result).func_216350_a()).func_177230_c() instanceof BushBlock
						|| this.field_70170_p.func_180495_p(((BlockRayTraceResult)result).func_216350_a()).func_177230_c() instanceof LeavesBlock){
					if(this.func_234616_v_() instanceof PlayerEntity) {
						((PlayerEntity)this.func_234616_v_()).func_184811_cZ().func_185145_a(ItemLoader.ropeLauncher.get(), 100);
					}
				}else {
					// A repeat block hit after anchoring keeps the first hitVec and only sets
					// anchored again.
					if(isFirst) {
						hitVec = ((BlockRayTraceResult)result).func_216347_e();
						isFirst = false;
					}
					anchored = true;
				}
			}else if ((result.func_216346_c() == RayTraceResult.Type.MISS)
					|| (result.func_216346_c() == RayTraceResult.Type.ENTITY
					&& ((EntityRayTraceResult)result).func_216348_a() != null
					&& ((EntityRayTraceResult)result).func_216348_a() != this.func_234616_v_())){
				this.func_70106_y();
				if(this.func_234616_v_() instanceof PlayerEntity) {
					((PlayerEntity)this.func_234616_v_()).func_184811_cZ().func_185142_b(ItemLoader.ropeLauncher.get());
				}
			}
		}
	}

	/**
	 * Server side only. A bush or leaves block leaves anchored unchanged, and any other block
	 * anchors the rope exactly as in func_70227_a.
	 */
	@Override
	public void func_230299_a_(BlockRayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72960_a(this, (byte) 3);
			if(result.func_216346_c() == RayTraceResult.Type.BLOCK) {
				if( this.field_70170_p.func_180495_p(result.func_216350_a()).func_177230_c() instanceof BushBlock
						|| this.field_70170_p.func_180495_p(result.func_216350_a()).func_177230_c() instanceof LeavesBlock){
					if(this.func_234616_v_() instanceof PlayerEntity) {
						((PlayerEntity)this.func_234616_v_()).func_184811_cZ().func_185145_a(ItemLoader.ropeLauncher.get(), 100);
					}
				}else {
					if(isFirst) {
						hitVec = result.func_216347_e();
						isFirst = false;
					}
					anchored = true;
				}
			}
		}
	}

	@Override
	public void func_213868_a(EntityRayTraceResult result) {
		// A null entity, or a hit on the owner itself, falls through with no effect here.
		if((result.func_216346_c() == RayTraceResult.Type.MISS)
				|| (result.func_216346_c() == RayTraceResult.Type.ENTITY
				&& result.func_216348_a() != null
				&& result.func_216348_a() != this.func_234616_v_())) {
			this.func_70106_y();
			if(this.func_234616_v_() instanceof PlayerEntity) {
				((PlayerEntity)this.func_234616_v_()).func_184811_cZ().func_185142_b(ItemLoader.ropeLauncher.get());
			}
		}
	}

	@Override
	public void func_70106_y() {
		super.func_70106_y();
		life = 0;
		absoluteLive = 0;
		if(this.func_234616_v_() instanceof PlayerEntity) {
			((PlayerEntity)this.func_234616_v_()).func_184811_cZ().func_185142_b(ItemLoader.ropeLauncher.get());
		}
	}

	public ItemStack func_184550_j() {
		return null;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Empty override, so a player touching the rope triggers nothing here.
	 */
	@Override
	public void func_70100_b_(PlayerEntity entityIn) {
	};

}
