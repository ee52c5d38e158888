/*
 * Bounds a rifle arrow's flight by life and handles its hits. func_213868_a zeroes life and calls
 * func_70106_y, then applies player effects or, for a mob, exp, a retarget and a 30-second
 * java.util.Timer. func_70071_h_ compares field_70173_aa with life on each tick after super runs.
 * The two paths share life: a hit drops it to 0, so the tick check then calls func_70106_y on any
 * later tick above 0. Every constructor calls func_189654_d(true) after super.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.RangeHelper;
import acbl.api.IAssassinLevel;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

/**
 * Rifle arrow whose hit rules match EntityFuriousBlowArrow, except that the retarget loop has no
 * func_70089_S() check. Its func_70071_h_ also removes it once field_70173_aa passes
 * life.
 */
public class EntityFuriousRifleArrow extends AbstractBlowArrow {
    public EntityFuriousRifleArrow(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_189654_d(true);
    }

    public EntityFuriousRifleArrow(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.furiousRifleArrow.get(), worldIn, throwerIn);
        this.func_189654_d(true);
    }

    public EntityFuriousRifleArrow(World worldIn, double x, double y, double z) {
        super(EntityLoader.furiousRifleArrow.get(), worldIn, x, y, z);
        this.func_189654_d(true);
    }


    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            // A null entity with a non-null shooter also passes this check, as null != shooter
            // holds.
            if(result.func_216348_a()!=this.func_234616_v_()) {
                this.life = 0;
                this.func_70106_y();
            }
            if(result.func_216348_a()!=null){
                // A player hit gives RANGED with 8 and 25; a mob hit gives RANGED with 10 and 45,
                // before any retarget.
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof PlayerEntity) {
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 2));
                    if(func_234616_v_() instanceof PlayerEntity) {
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 8, 25);
                    }
                }else if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof MobEntity){

                    if(func_234616_v_() instanceof PlayerEntity) {
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 45);
                    }
                    for (Entity e : new RangeHelper().getEntitiesInSphere(16, null, result.func_216348_a().func_233580_cy_(), this.field_70170_p)) {
                        // Any LivingEntity in the radius-16 list qualifies, whatever
                        // func_70089_S() returns, except players with func_184812_l_() true. The
                        // first one in list order is used and break ends the search.
                        if (e instanceof LivingEntity) {
                            if (e instanceof PlayerEntity && ((PlayerEntity) e).func_184812_l_()) continue;
                            ((MobEntity) result.func_216348_a()).func_70624_b((LivingEntity) e);
                            break;
                        }
                    }
                    // The anonymous task holds formresult, keeping the hit entity referenced for
                    // the whole 30000 ms delay.
                    final EntityRayTraceResult formresult = result;
                    // after 30 seconds, finish off the hit mob if it is still alive
                    Timer timer = new Timer();
                    // The Timer counts 30000 ms of wall-clock time on its own thread, not game
                    // ticks; the task hands its work to the server's thread and ends the timer.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The lambda reads func_70089_S() when it runs on that executor, so a
                            // mob that died during the delay is skipped. Each func_110143_aJ()
                            // inside is read afresh, after any earlier call in the block.
                            formresult.func_216348_a().func_184102_h().execute(() -> {
                            if(formresult.func_216348_a().func_70089_S()) {
                                ((LivingEntity) formresult.func_216348_a()).func_70097_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m(), ((LivingEntity) formresult.func_216348_a()).func_110143_aJ());
                                ((LivingEntity) formresult.func_216348_a()).func_110142_aN().func_94547_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m(), ((LivingEntity) formresult.func_216348_a()).func_110143_aJ(), ((LivingEntity) formresult.func_216348_a()).func_110143_aJ());
                                ((LivingEntity) formresult.func_216348_a()).func_70606_j(0);
                                ((LivingEntity) formresult.func_216348_a()).func_70645_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m());
                            }
                            });
                            // Cancels this Timer from its own thread once the hand-off is done;
                            // the handed-over lambda may not have run yet. The Timer's thread ends
                            // after run() returns.
                            timer.cancel();
                        }
                    }, 30000);
                }
            }

        }

    }

    @Override
    public void func_70071_h_() {
        // The parent tick runs first, so both checks below read field_70173_aa as that call left
        // it.
        super.func_70071_h_();
        // super.field_70173_aa and this.field_70173_aa are the same field. A hit sets
        // life to 0, so on any later tick with field_70173_aa above 0 only the removal
        // below applies.
        if(super.field_70173_aa<=this.life) {
            // Example: with life 20, this holds on ticks where field_70173_aa is 0 through 20.
            this.func_213303_ch().func_178787_e(this.func_189651_aD().func_186678_a(1.25));

        }
        // The entity is removed on the first tick where field_70173_aa is greater than
        // life.
        if(this.field_70173_aa>life){

            // Continuing the example, field_70173_aa of 21 is the first value above 20 and
            // triggers func_70106_y. Every larger value triggers it again.
            this.func_70106_y();
        }
    }
}
