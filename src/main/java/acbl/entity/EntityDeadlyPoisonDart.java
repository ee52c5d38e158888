/*
 * Handles a hit by this dart on the side where field_72995_K is false. A living target other than
 * the shooter takes 40 damage from an IndirectEntityDamageSource named "dart" and a 200-tick
 * effect at amplifier 2. An EnderCrystalEntity takes the same damage with no effect. Either hit
 * gives a player shooter exp through AssassinLevelHelper.
 */
package acbl.entity;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EnderCrystalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class EntityDeadlyPoisonDart extends AbstractDart {
    public EntityDeadlyPoisonDart(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityDeadlyPoisonDart(World worldIn, LivingEntity throwerIn) {
        super(EntityLoader.deadlyPoisonDart.get(), worldIn, throwerIn);
    }

    public EntityDeadlyPoisonDart(World worldIn, double x, double y, double z) {
        super(EntityLoader.deadlyPoisonDart.get(), worldIn, x, y, z);
    }

    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        // Effects, exp and the func_70106_y call all sit inside this check, so when field_72995_K
        // is true the method does nothing at all.
        if (!this.field_70170_p.field_72995_K) {
            // The byte 3 is sent before the target is looked at, so it goes out on every hit,
            // including a hit on the shooter or with no entity.
            this.field_70170_p.func_72960_a(this, (byte)3);
            if(result.func_216348_a()!=null){
                // The shooter is left out, so a dart that hits the one who threw it deals nothing.
                // A crystal is not a LivingEntity, so it only reaches the else branch.
                if(result.func_216348_a()!=this.func_234616_v_() && result.func_216348_a() instanceof LivingEntity) {

                    result.func_216348_a().func_70097_a(new IndirectEntityDamageSource("dart", this, this.func_234616_v_()).func_76349_b(), 40);
                    ((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 2));
                    if(func_234616_v_() instanceof PlayerEntity) {
                        // Two separate helpers are built: RANGED with 10 and 70, then STEALTH with
                        // 5 and 65. A shooter that is not a PlayerEntity gets nothing.
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 10, 70);
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.STEALTH, 5, 65);
                    }
                }else if(result.func_216348_a() instanceof EnderCrystalEntity){
                    result.func_216348_a().func_70097_a(new IndirectEntityDamageSource("dart",this,func_234616_v_()).func_76349_b(),40);
                    if(func_234616_v_() instanceof PlayerEntity) {
                        new AssassinLevelHelper((PlayerEntity) func_234616_v_()).increaseExp(IAssassinLevel.ExpType.RANGED, 12, 70);
                    }
                }
            }
            // This runs after the damage block, and also when the entity is null: with a non-null
            // shooter, null != shooter holds. Only a hit on the shooter itself skips zeroing life
            // and the func_70106_y call.
            if(result.func_216348_a()!=this.func_234616_v_()) {
                this.life = 0;
                this.func_70106_y();

            }
        }
    }
}
