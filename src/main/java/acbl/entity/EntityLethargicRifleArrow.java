/*
 * Gives a living non-shooter target five 400-tick effects, built as in EntityLethargicBlowArrow,
 * and a player shooter RANGED exp. After that, func_213868_a zeroes life and calls func_70106_y.
 * The tick path, after running super, compares field_70173_aa with life on every tick. Both paths
 * share life, so the value a hit writes changes what the next tick does.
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

/**
 * Same hit effects as EntityLethargicBlowArrow, plus a func_70071_h_ that removes the entity once
 * field_70173_aa passes life.
 */
public class EntityLethargicRifleArrow extends AbstractBlowArrow {
    public EntityLethargicRifleArrow(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);

    }

    public EntityLethargicRifleArrow(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.lethargicRifleArrow.get(), worldIn, throwerIn);
    }

    public EntityLethargicRifleArrow(World worldIn, double x, double y, double z) {
        super(EntityLoader.lethargicRifleArrow.get(), worldIn, x, y, z);
    }

    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            if(result.func_216348_a()!=null){
                // Players and mobs are treated alike. Four effects get amplifier 32767 and one
                // gets -32767, and none deal damage.
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof LivingEntity){

                    if(func_234616_v_() instanceof PlayerEntity) {
                        // Exp (RANGED with 10 and 45) is given before the effects, and only when
                        // the shooter is a PlayerEntity.
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 45);
                    }
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76424_c, 400, -32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76431_k, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76419_f, 400, 32767, true, true));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 400, 32767, true, true));
                }
            }
            // Setting life to 0 here also makes the func_70071_h_ check remove the entity
            // on any later tick with field_70173_aa above 0.
            if(result.func_216348_a()!=this.func_234616_v_()) {
                this.life = 0;
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        // The parent tick runs first, so the life checks read field_70173_aa as that call left it.
        super.func_70071_h_();
        // Example: with life 30, this holds for field_70173_aa of 0 through 30. After a hit sets
        // life to 0, it holds only at 0 or below.
        if(super.field_70173_aa<=this.life) {
            this.func_213303_ch().func_178787_e(this.func_189651_aD().func_186678_a(1.25));

        }
        // Removal happens on the first tick where field_70173_aa exceeds life.
        if(this.field_70173_aa>life){

            // With life 30, the first tick at field_70173_aa 31 reaches this call, and any later
            // tick with a larger value reaches it again.
            this.func_70106_y();
        }
    }
}
