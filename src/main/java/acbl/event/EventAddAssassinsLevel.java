/*
 * Awards experience through AssassinLevelHelper from hurt and death events, handled at
 * EventPriority.LOWEST so that earlier handlers can cancel first. Damage taken by a player feeds
 * HEALTH. Damage to, or the death of, an IMob, MonsterEntity or EntityTemplarOrderBase caused by a
 * player feeds RANGED or MELEE, chosen by func_76352_a() of the source.
 */
package acbl.event;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;
import acbl.entity.templar.EntityTemplarOrderBase;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventAddAssassinsLevel {
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onHurt(LivingHurtEvent event) {
		// Sources whose func_76355_l() is "assassinate", "eden" or "lightningBolt" give no
		// experience; onDeath skips the same three.
		if (event.getSource().func_76355_l().equals("assassinate") || event.getSource().func_76355_l().equals("eden")
				|| event.getSource().func_76355_l().equals("lightningBolt")) {
			return;
		}
		// A player victim is tested first, so when one player hurts another only the victim gains
		// HEALTH experience and the attacker branch is never reached.
		if (event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getEntityLiving();
			if (!event.isCanceled() && event.getSource().func_76346_g() != null) {
				// The amount is capped at 35 and widened to double: 12.5F passes as 12.5, while
				// 50F becomes 35.
				new AssassinLevelHelper(playerIn).increaseExp(IAssassinLevel.ExpType.HEALTH,
						event.getAmount() <= 35F ? event.getAmount() : 35D, 38);
			}
		} else if ((event.getEntityLiving() instanceof IMob || event.getEntityLiving() instanceof MonsterEntity
				|| event.getEntityLiving() instanceof EntityTemplarOrderBase)
				&& event.getSource().func_76346_g() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getSource().func_76346_g();
			// Each hit gives 5, with 40 for RANGED and 30 for MELEE as the third argument; a
			// cancelled event gives nothing.
			if (!event.isCanceled() && event.getSource().func_76352_a()) {
				new AssassinLevelHelper(playerIn).increaseExp(IAssassinLevel.ExpType.RANGED, 5D, 40);
			} else if (!event.isCanceled() && !event.getSource().func_76352_a()) {
				new AssassinLevelHelper(playerIn).increaseExp(IAssassinLevel.ExpType.MELEE, 5D, 30);
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onDeath(LivingDeathEvent event) {
		if (event.getSource().func_76355_l().equals("assassinate") || event.getSource().func_76355_l().equals("eden")
				|| event.getSource().func_76355_l().equals("lightningBolt")) {
			return;
		}
		if ((event.getEntityLiving() instanceof IMob || event.getEntityLiving() instanceof MonsterEntity
				|| event.getEntityLiving() instanceof EntityTemplarOrderBase)
				&& event.getSource().func_76346_g() instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) event.getSource().func_76346_g();
			if (!event.isCanceled() && event.getSource().func_76352_a()) {
				// A kill gives 15, three times a hit, with 45 or 35 as the third argument.
				new AssassinLevelHelper(playerIn).increaseExp(IAssassinLevel.ExpType.RANGED, 15D, 45);
			} else if (!event.isCanceled() && !event.getSource().func_76352_a()) {
				new AssassinLevelHelper(playerIn).increaseExp(IAssassinLevel.ExpType.MELEE, 15D, 35);
			}
		}
	}

}
