/*
 * Plain dart. When it hits an entity on the server, it deals light projectile damage and then
 * disappears. A player thrower also gains ranged and stealth experience.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class EntityCommonDart extends AbstractDart
{

	public EntityCommonDart(EntityType type, World worldIn) {
		super(type, worldIn);
	}

	public EntityCommonDart(World worldIn, LivingEntity throwerIn)
	{
		super(EntityLoader.darts.get(), worldIn, throwerIn);
	}

	public EntityCommonDart(World worldIn, double x, double y, double z)
	{
		super(EntityLoader.darts.get(), worldIn, x, y, z);
	}
	@Override
	public void func_213868_a(EntityRayTraceResult result)
	  {
	    	if (!this.field_70170_p.field_72995_K)
    		{
    			this.field_70170_p.func_72960_a(this, (byte)3);
    			// Any non-null hit entity, whoever it is, takes 5 projectile damage under the
    			// "dart" source.
    			if(result.func_216348_a() != null)
    			{
    	    		result.func_216348_a().func_70097_a(new IndirectEntityDamageSource("dart", this, this.func_234616_v_()).func_76349_b(), 5.0F);
    	    		if(func_234616_v_() instanceof PlayerEntity)
    	    		{
    	    			// Each experience type is credited through its own helper for the throwing
    	    			// player; a non-player thrower earns nothing.
    	    			new AssassinLevelHelper((PlayerEntity) this.func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10D, 20);
    		    		new AssassinLevelHelper((PlayerEntity) this.func_234616_v_()).increaseExp(IAssassinLevel.ExpType.STEALTH, 10D, 10);
    	    		}
    			}
    			// Zeroing life and removing the dart ends it right after its first entity hit.
    			this.life = 0;
    			func_70106_y();
    		}
	  }
}
