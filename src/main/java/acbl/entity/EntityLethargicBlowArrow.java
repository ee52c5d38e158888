/*
 * Handles a hit by this arrow on the side where field_72995_K is false. A living target other than
 * the shooter gets five 400-tick EffectInstances, each built with both boolean arguments true. A
 * player shooter earns RANGED exp with 10 and 45. Nothing is damaged, and unlike the furious
 * arrows the constructors make no func_189654_d call.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class EntityLethargicBlowArrow extends AbstractBlowArrow {
    public EntityLethargicBlowArrow(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);

    }

    public EntityLethargicBlowArrow(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.lethargicBlowArrow.get(), worldIn, throwerIn);
    }

    public EntityLethargicBlowArrow(World worldIn, double x, double y, double z) {
        super(EntityLoader.lethargicBlowArrow.get(), worldIn, x, y, z);
    }

    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            if(result.func_216348_a()!=null){
                // Players and mobs are treated alike. Four effects get amplifier 32767 and one
                // gets -32767. An EnderCrystalEntity or other non-living hit only reaches the
                // func_70106_y step below.
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof LivingEntity){

                    if(func_234616_v_() instanceof PlayerEntity) {
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 45);
                    }
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76424_c, 400, -32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76431_k, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76419_f, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 400, 32767, true, true));
                }
            }
            // This sits after the effect block, so effects are applied before func_70106_y. A null
            // entity with a non-null shooter also passes this check.
            if(result.func_216348_a()!=this.func_234616_v_()) {
                this.life = 0;
                this.func_70106_y();
            }
        }
    }
}
