/*
 * Handles a hit by this arrow, sorted by target type. A player other than the shooter gets three
 * 200-tick effects at amplifier 2. A mob other than the shooter is pointed at the first qualifying
 * entity within radius 16, and a java.util.Timer later finishes it if func_70089_S() still holds.
 * Exp for a player shooter differs by branch, and every constructor calls func_189654_d(true)
 * after super.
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

public class EntityFuriousBlowArrow extends AbstractBlowArrow {

    public EntityFuriousBlowArrow(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_189654_d(true);
    }

    public EntityFuriousBlowArrow(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.furiousBlowArrow.get(), worldIn, throwerIn);
        this.func_189654_d(true);
    }

    public EntityFuriousBlowArrow(World worldIn, double x, double y, double z) {
        super(EntityLoader.furiousBlowArrow.get(), worldIn, x, y, z);
        this.func_189654_d(true);
    }


    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
          // Unlike in the deadly dart, life is zeroed and func_70106_y called before the target
          // checks, so the effects below are applied after that call. A null entity also reaches
          // here whenever the shooter is non-null.
          if(result.func_216348_a()!=this.func_234616_v_()) {
              this.life = 0;
              this.func_70106_y();
          }
            if(result.func_216348_a()!=null){
                // Players get effects but no damage. A living entity that is neither a
                // PlayerEntity nor a MobEntity falls through both branches and gets nothing.
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof PlayerEntity) {
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 2));
                    if(func_234616_v_() instanceof PlayerEntity) {
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 8, 25);
                    }
                }else if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof MobEntity){

                // Exp (RANGED with 10 and 45) is given before the retarget loop and the timer, so
                // it is awarded even when the loop finds no candidate.
                if(func_234616_v_() instanceof PlayerEntity) {
                    new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 45);
                }
                        // getEntitiesInSphere gets radius 16, null as its second argument, and the
                        // hit entity's func_233580_cy_() as centre.
                        for (Entity e : new RangeHelper().getEntitiesInSphere(16, null, result.func_216348_a().func_233580_cy_(), this.field_70170_p)) {
                            // The first entity in list order that is a LivingEntity and passes
                            // func_70089_S() is used, and break stops at it. Players with
                            // func_184812_l_() true are skipped. With no candidate, func_70624_b
                            // is never called.
                            if (e instanceof LivingEntity && e.func_70089_S()) {
                                if (e instanceof PlayerEntity && ((PlayerEntity) e).func_184812_l_()) continue;
                              ((MobEntity) result.func_216348_a()).func_70624_b((LivingEntity) e);
                                break;
                            }
                        }
                        // The anonymous TimerTask captures formresult, so the hit entity stays
                        // referenced until the task runs 30000 ms later.
                        final EntityRayTraceResult formresult = result;
                        // after 30 seconds, finish off the hit mob if it is still alive
                        Timer timer = new Timer();
                        // java.util.Timer counts 30000 ms (30 s) of wall-clock time on its own
                        // thread, not game ticks; the task hands its work to the server's thread
                        // and ends the timer.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                formresult.func_216348_a().func_184102_h().execute(() -> {
                                // func_70089_S() is read when the lambda runs, not at hit time, so
                                // a mob that died during the delay is left alone. The amount given
                                // to func_70097_a is func_110143_aJ() read just before that call.
                                // The next line reads func_110143_aJ() again, after the damage, so
                                // it may pass a different value.
                                if(formresult.func_216348_a().func_70089_S()) {
                                    ((LivingEntity)formresult.func_216348_a()).func_70097_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m(), ((LivingEntity)formresult.func_216348_a()).func_110143_aJ());
                                    ((LivingEntity)formresult.func_216348_a()).func_110142_aN().func_94547_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m(), ((LivingEntity)formresult.func_216348_a()).func_110143_aJ(), ((LivingEntity)formresult.func_216348_a()).func_110143_aJ());
                                    ((LivingEntity)formresult.func_216348_a()).func_70606_j(0);
                                    ((LivingEntity)formresult.func_216348_a()).func_70645_a(new DamageSource("magic").func_82726_p().func_76348_h().func_76359_i().func_151518_m());
                                }
                                });
                                // cancel() runs on the timer thread right after execute hands over
                                // the lambda, possibly before that lambda has run. The Timer's
                                // thread ends once run() returns, and each mob hit creates its own
                                // Timer.
                                timer.cancel();
                            }
                        }, 30000);
                    }
                }
            }

        }

}
