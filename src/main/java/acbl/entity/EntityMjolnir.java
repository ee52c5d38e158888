/*
 * Thrown hammer projectile that calls func_70106_y on any hit and then acts for its owner. An
 * entity hit deals 35 damage credited to the owner, strikes lightning on the target and grants the
 * owner ranged experience. A block hit by a player-thrown hammer either strikes lightning (3
 * percent of rolls) or calls func_185142_b for the hammer item. All three constructors call
 * func_189654_d(true). The tick override compares the tick count with life, and the spawn data
 * methods carry the item stack to the client.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;
import acbl.item.ItemLoader;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityMjolnir extends ProjectileItemEntity implements IEntityAdditionalSpawnData {

	/**
	 * Tick limit checked against field_70173_aa. Through tick 100 the tick body runs its vector
	 * step, and from tick 101 on it calls func_70106_y every tick.
	 */
	protected int life = 100;

	public EntityMjolnir(EntityType type, World worldIn) {
		super(type, worldIn);
		this.func_189654_d(true);
	}

	public EntityMjolnir(World worldIn, LivingEntity throwerIn) {
		super((EntityType) EntityLoader.mjolnir.get(),throwerIn, worldIn);
		this.func_189654_d(true);
	}

	public EntityMjolnir(World worldIn, double x, double y, double z) {
		super((EntityType) EntityLoader.mjolnir.get(), x, y, z, worldIn);
		this.func_189654_d(true);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (super.field_70173_aa <= this.life) {
			this.func_213303_ch().func_178787_e(this.func_189651_aD().func_186678_a(3));
		}
		if(field_70173_aa > life){
			this.func_70106_y();
		}
	}

	@Override
	public void func_213868_a(EntityRayTraceResult result) {
		this.func_70106_y();

		// With no owner, func_70106_y above has already run, but there is no damage, lightning or
		// experience, because the damage source and both later checks depend on the owner.
		if (this.func_234616_v_() == null) {
			return;
		}

		// A flat 35.0F of damage, from a source named lightningBolt that credits the owner. The
		// three chained calls alter the source before it is applied.
		result.func_216348_a().func_70097_a(new EntityDamageSource("lightningBolt", this.func_234616_v_()).func_76348_h().func_76359_i().func_151518_m(), 35.0F);

		LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
		lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(result.func_216348_a().func_233580_cy_()));
		// Only a ServerPlayerEntity owner is handed to the bolt. Any other owner, a mob for
		// example, gives null.
		lightningboltentity.func_204809_d(this.func_234616_v_() instanceof ServerPlayerEntity ? (ServerPlayerEntity) this.func_234616_v_() : null);
		field_70170_p.func_217376_c(lightningboltentity);

		// Only player owners gain experience: type RANGED with the arguments 5 and 30, whose
		// handling is inside AssassinLevelHelper.
		if (this.func_234616_v_() instanceof PlayerEntity) {
			new AssassinLevelHelper((PlayerEntity) this.func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 5, 30);
		}
	}

	@Override
	public void func_230299_a_(BlockRayTraceResult result) {
		this.func_70106_y();

		if (this.func_234616_v_() == null) {
			return;
		}
		// Non-player owners get neither lightning nor the cooldown call on a block hit. nextDouble
		// returns a value in [0, 1), so a roll of 0.02 strikes and a roll of 0.5 takes the else
		// branch.
		if (this.func_234616_v_() instanceof PlayerEntity) {
			// Small chance to call down lightning where the hammer lands
			if (new Random().nextDouble() < 0.03) {
				LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
				lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(result.func_216350_a()));
				lightningboltentity.func_204809_d(this.func_234616_v_() instanceof ServerPlayerEntity ? (ServerPlayerEntity) this.func_234616_v_() : null);
				// This bolt is added through the owner's field_70170_p. The entity-hit path uses
				// the hammer's own field_70170_p instead.
				this.func_234616_v_().field_70170_p.func_217376_c(lightningboltentity);
			} else {
				((PlayerEntity) this.func_234616_v_()).func_184811_cZ().func_185142_b(ItemLoader.mjolnir.get());
			}
		}
	}

	@Override
	protected Item func_213885_i() {
		return ItemLoader.mjolnir.get();
	}

	@Override
	public void writeSpawnData(PacketBuffer buffer) {
		// Writes exactly one stack, and readSpawnData reads exactly one back. Change the two
		// together, or the client reads the buffer out of step.
		buffer.func_150788_a(func_213882_k());
	}

	@Override
	public void readSpawnData(PacketBuffer additionalData) {
		func_213884_b(additionalData.func_150791_c());
	}

	@Nonnull
	@Override
	public IPacket<?> func_213297_N() {
		// Forge's spawning packet is what carries writeSpawnData's bytes to the client and leads
		// to the custom client factory in EntityLoader.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
