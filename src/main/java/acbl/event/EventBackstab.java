/*
 * Replaces the damage of some player attacks with a fixed amount. When the source's func_76364_f()
 * is a player and its func_76355_l() is "player", it takes func_72430_b of the target's look
 * vector and the func_178788_d offset between the two positions. When that result is positive, a
 * hidden blade or hook blade is held in either hand, and a 25-in-100 roll succeeds, it sets the
 * event amount.
 */
package acbl.event;

import acbl.item.ItemLoader;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBackstab {
    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        if (event.getSource().func_76364_f() instanceof PlayerEntity &&
                event.getSource().func_76355_l().equals("player")) {
            PlayerEntity cause = (PlayerEntity) event.getSource().func_76364_f();
            LivingEntity entity = (LivingEntity) event.getEntity();
            // Both positions are rebuilt from the three components of each entity's
            // func_233580_cy_.
            Vector3d lookDirection = Vector3d.func_189984_a(entity.func_189653_aC());
            Vector3d entityPosition = new Vector3d(entity.func_233580_cy_().func_177958_n(),
                    entity.func_233580_cy_().func_177956_o(), entity.func_233580_cy_().func_177952_p());
            Vector3d causePosition = new Vector3d(cause.func_233580_cy_().func_177958_n(),
                    cause.func_233580_cy_().func_177956_o(), cause.func_233580_cy_().func_177952_p());
            Vector3d offset = entityPosition.func_178788_d(causePosition);
            Random random = new Random();
            // One roll in 0..99 serves every check below: below 25 enters a branch, and below 20
            // is also needed against a MobEntity. Example: a roll of 22 leaves the damage
            // unchanged on a MobEntity whose func_70638_az() is non-null, but sets 100 on any
            // other LivingEntity.
            int roll = random.nextInt(100);

            // Hidden and poison hidden blades share this branch and are checked before the hook
            // blade, so holding both kinds gives the hidden-blade amounts.
            if (offset.func_72430_b(lookDirection) > 0 &&
                    (cause.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get()
                            || cause.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get()
                            || cause.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()
                            || cause.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()) &&
                    roll < 25) {
                // A MobEntity whose func_70638_az() is null keeps its original damage; otherwise
                // it gets 70, against 100 for other living targets, and setAmount replaces the
                // damage rather than adding to it.
                if (entity instanceof MobEntity) {
                    MobEntity living = (MobEntity) entity;
                    if (living.func_70638_az() == null) {
                    } else if (roll < 20) {
                        event.setAmount(70f);
                    }
                } else {
                    event.setAmount(100f);
                }
            } else if (offset.func_72430_b(lookDirection) > 0 &&
                    (cause.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()
                            || cause.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()) &&
                    roll < 25) {
                // Hook blade amounts follow the same pattern at 60 for a MobEntity and 80
                // otherwise.
                if (entity instanceof MobEntity) {
                    MobEntity living = (MobEntity) entity;
                    if (living.func_70638_az() == null) {
                    } else if (roll < 20) {
                        event.setAmount(60f);
                    }
                } else {
                    event.setAmount(80f);
                }
            }
        }
    }
}
