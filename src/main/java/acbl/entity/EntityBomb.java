/*
 * Thrown bomb. On the server, any impact, on a block or an entity, removes the bomb and sets off
 * an explosion at its position. The explosion hurts and pushes entities but leaves blocks intact.
 * The carried item stack goes into the spawn data so the client can draw the right sprite.
 */
package acbl.entity;

import acbl.item.ItemLoader;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityBomb extends ProjectileItemEntity implements IEntityAdditionalSpawnData
{

	public EntityBomb(EntityType type, World worldIn) {
		super(type, worldIn);
	}
	public EntityBomb(World worldIn, LivingEntity throwerIn)
	    {
			super(EntityLoader.bomb.get(), throwerIn, worldIn);
	    }

	    public EntityBomb(World worldIn, double x, double y, double z)
	    {
			super(EntityLoader.bomb.get(), x, y, z, worldIn);
	    }
	@Override
	protected void func_70227_a(RayTraceResult result)
	{
	    // Impact effects run only on the server side of the world, so the explosion is created
	    // once rather than on both sides.
	    if (!this.field_70170_p.field_72995_K)
	    {
		// Sends status byte 3 for this entity to the clients tracking it.
		this.field_70170_p.func_72960_a(this, (byte)3);
		this.func_70106_y();
		// Strength 5 with no fire; Mode.NONE breaks no blocks.
		this.field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 5.0F, false, Explosion.Mode.NONE);
	    }
	}
	
	@Override
	protected Item func_213885_i() {
		return ItemLoader.bomb.get();		
	}
    /**
     * The stack written here must be read back in the same form by readSpawnData on the client.
     */
    public void writeSpawnData(PacketBuffer buffer) {
    	buffer.func_150788_a(this.func_213882_k());
	}
    public void readSpawnData(PacketBuffer additionalData) {
		this.func_213884_b(additionalData.func_150791_c());
	}
    @Nonnull
    @Override
    public IPacket func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
