/*
 * Handles a hit by this dart with three target cases. A player other than the shooter gets three
 * 200-tick effects at amplifier 2. A mob other than the shooter takes 1 damage and is then either
 * turned on a nearby candidate or, with none found, earns a player shooter exp. An
 * EnderCrystalEntity takes 40 damage. Life is zeroed and func_70106_y called before any target
 * check.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.RangeHelper;
import acbl.api.IAssassinLevel;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class EntityFuriousPoisonDart extends AbstractDart {
    public EntityFuriousPoisonDart(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityFuriousPoisonDart(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.furiousPoisonDart.get(), worldIn, throwerIn);
    }

    public EntityFuriousPoisonDart(World worldIn, double x, double y, double z) {
        super(EntityLoader.furiousPoisonDart.get(), worldIn, x, y, z);
    }

    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            // This also runs when the entity is null, as long as the shooter is non-null, since
            // null != shooter then holds.
            if(result.func_216348_a()!=this.func_234616_v_()) {
                this.life = 0;
                this.func_70106_y();
            }
            if(result.func_216348_a()!=null){
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof PlayerEntity) {
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 2));
                    ((LivingEntity)result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 2));
                    if(func_234616_v_() instanceof PlayerEntity) {
                    // A player hit gives only RANGED exp with 8 and 30, and no STEALTH exp.
                    new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 8, 30);
                    }
                }else if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof MobEntity){
                    // The 1 damage is dealt before the retarget loop, so it lands whether or not a
                    // candidate is found.
                    result.func_216348_a().func_70097_a(new IndirectEntityDamageSource("dart",this,this.func_234616_v_()).func_76349_b(),1);
                    // turn the hit mob against the first hostile nearby; no exp is given in that case
                    for (Entity e : new RangeHelper().getEntitiesInSphere(16,this.func_234616_v_(), result.func_216348_a().func_233580_cy_(), this.field_70170_p)) {
                        // Unlike the blow arrows, this passes the shooter as getEntitiesInSphere's
                        // second argument. Candidates are any MobEntity, IMob or
                        // EnderDragonEntity, with no func_70089_S() check, and the first one in
                        // list order is used.
                        if((e instanceof MobEntity) || (e instanceof IMob) || (e instanceof EnderDragonEntity) ) {
                            ((MobEntity) result.func_216348_a()).func_70624_b((LivingEntity) e);
                            return;
                        }
                    }
                    if(func_234616_v_() instanceof PlayerEntity) {
                     // Reached only when no candidate was found. It gives RANGED with 10 and 70
                     // and STEALTH with 5 and 65, the same amounts the deadly dart gives for a
                     // living hit.
                     new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 70);
                    new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.STEALTH, 5,65);
                    }
                }else if(result.func_216348_a() instanceof EnderCrystalEntity){
                    // This branch has no shooter check. A crystal is neither a PlayerEntity nor a
                    // MobEntity, so this is the only branch it reaches. A player shooter then gets
                    // RANGED exp with 12 and 70.
                    result.func_216348_a().func_70097_a(new IndirectEntityDamageSource("dart",this,this.func_234616_v_()).func_76349_b(),40);
                    if(func_234616_v_() instanceof PlayerEntity) {
                    new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 12, 70);
                    }
                }
            }
        }
    }
}
