/*
 * Hidden-gun bullet: a gravity-free projectile with a short lifetime. It deals heavy projectile
 * damage to living entities it hits and detonates creepers. It ignites TNT blocks it strikes. A
 * shooting player is credited with ranged experience. The carried item stack travels in the spawn
 * data so both sides hold the same item.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.ReflectionHelper;
import acbl.api.IAssassinLevel;
import acbl.item.ItemLoader;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.block.TNTBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityBullet extends ProjectileItemEntity implements IEntityAdditionalSpawnData {
	/**
	 * Lifetime in ticks: the bullet is removed on the first tick its age passes 40, about two
	 * seconds; an entity hit sets it to 0 as the bullet is removed.
	 */
	protected int life = 40;

	public EntityBullet(EntityType type, World worldIn) {
		super(type, worldIn);
		this.func_189654_d(true);
	}

	public EntityBullet(World worldIn, LivingEntity throwerIn) {
		super(EntityLoader.bullet.get(), throwerIn, worldIn);
		this.func_189654_d(true);
	}

	public EntityBullet(World worldIn, double x, double y, double z) {
		super(EntityLoader.bullet.get(), x, y, z, worldIn);
		this.func_189654_d(true);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if (super.field_70173_aa <= this.life) {
			func_213303_ch().func_178787_e(func_189651_aD().func_186678_a(4));
		}
		if (this.field_70173_aa > this.life) {
			func_70106_y();
		}
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
	    Entity entity = result.func_216348_a();
	    // Hit effects run only on the server.
	    if (!this.field_70170_p.field_72995_K)
	    {
		this.field_70170_p.func_72960_a(this, (byte)3);
		// Only a non-null living entity other than the shooter is damaged; if it is a creeper, its
		// explode method is first invoked by reflection.
		if (entity != null && entity != this.func_234616_v_() && entity instanceof LivingEntity){
			// a hit creeper explodes at once
			if(entity instanceof CreeperEntity)
			{
	    		try {
					new ReflectionHelper().method(CreeperEntity.class, "explodeCreeper", "func_146077_cc", entity);
				} catch (ReflectiveOperationException e) {
					// A reflection failure is printed, and the hit still goes on to deal damage.
					e.printStackTrace();
				}
			}
			// 50 damage under the "hiddengun" source, marked as projectile damage, with this
			// bullet as the direct cause and the shooter as the attacker.
			entity.func_70097_a(new IndirectEntityDamageSource("hiddengun", this, this.func_234616_v_()).func_76349_b(), 50.0F);
			if(func_234616_v_() instanceof PlayerEntity)
				new AssassinLevelHelper((PlayerEntity) this.func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 12D, 75);
		}
		// The bullet is removed for any hit except the shooter; when the hit entity equals the
		// shooter, including when both are null, the bullet flies on.
		if (entity != this.func_234616_v_())
		{
			this.life = 0;
		    this.func_70106_y();
		}
	    }
	}
    protected void func_230299_a_(BlockRayTraceResult result) {
		// The bullet is removed before the block check, so any block ends its flight.
		this.func_70106_y();
		// a hit TNT block is ignited and removed
    	if(this.field_70170_p.func_180495_p(result.func_216350_a()).func_177230_c() == Blocks.field_150335_W)
    	{
    		((TNTBlock)field_70170_p.func_180495_p(result.func_216350_a()).func_177230_c()).catchFire(field_70170_p.func_180495_p(result.func_216350_a()), field_70170_p, result.func_216350_a(), null, (LivingEntity) this.func_234616_v_());
    		// Flag 11 combines 1, 2 and 8: neighbours are updated, clients are told and the change
    		// re-renders on the main thread.
    		field_70170_p.func_180501_a(result.func_216350_a(), Blocks.field_150350_a.func_176223_P(), 11);

    	}
	}
    /**
     * Finds an entity along the segment from vec1 to vec2 inside a box made from the bullet's
     * bounds, stretched by its motion and grown by one block on every side, keeping only entities
     * the projectile may hit.
     */
    @Nullable protected EntityRayTraceResult findHitEntity(Vector3d vec1, Vector3d vec2)
    {
        return ProjectileHelper.func_221269_a(this.field_70170_p, this, vec1, vec2, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1), p -> this.func_230298_a_(p));
    }

	@Override
	protected Item func_213885_i() {
		return ItemLoader.bullet.get();
	}

	/**
	 * Writes the held stack as is; readSpawnData on the client stores the same stack back on the
	 * entity.
	 */
	public void writeSpawnData(PacketBuffer buffer) {
		buffer.func_150788_a(this.func_213882_k());
	}

	@Override
	public void readSpawnData(PacketBuffer additionalData) {
		this.func_213884_b(additionalData.func_150791_c());
	}

}
