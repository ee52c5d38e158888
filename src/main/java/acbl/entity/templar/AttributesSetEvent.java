/*
 * Registers the base attribute maps for the four templar entity types when the mod bus posts
 * EntityAttributeCreationEvent. Each map starts from MobEntity.func_233666_p_(), sets six vanilla
 * attributes and Forge's swim speed, and is then built with func_233813_a_().
 */
package acbl.entity.templar;

import acbl.entity.EntityLoader;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler on the mod event bus, where this creation event is posted, rather
 * than on the main Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributesSetEvent {
	@SubscribeEvent
	public static void setupAttributes(EntityAttributeCreationEvent event) {
		event.put(EntityLoader.templarOrderBase.get(),
				MobEntity.func_233666_p_()
						.func_233815_a_(Attributes.field_233818_a_, 25.0D)
						.func_233815_a_(Attributes.field_233826_i_, 12.0D)
						.func_233815_a_(Attributes.field_233823_f_, 7.0D)
						.func_233815_a_(Attributes.field_233819_b_, 32.0D)
						.func_233815_a_(Attributes.field_233820_c_, 0.6D)
						.func_233815_a_(Attributes.field_233821_d_, 0.36)
						.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.15)
						.func_233813_a_());
		// The captain raises every value above the base, and doubles field_233819_b_ from 32 to
		// 64.
		event.put(EntityLoader.templarOrderCaptain.get(),
				MobEntity.func_233666_p_()
						.func_233815_a_(Attributes.field_233818_a_, 35.0D)
						.func_233815_a_(Attributes.field_233826_i_, 15.0D)
						.func_233815_a_(Attributes.field_233823_f_, 8.0D)
						.func_233815_a_(Attributes.field_233819_b_, 64.0D)
						.func_233815_a_(Attributes.field_233820_c_, 0.86D)
						.func_233815_a_(Attributes.field_233821_d_, 0.45)
						.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.2)
						.func_233813_a_());
		// Rough has the largest values of the four for field_233818_a_, field_233826_i_,
		// field_233823_f_ and field_233820_c_. It has the lowest field_233821_d_ (0.32) and the
		// lowest swim speed (0.8).
		event.put(EntityLoader.templarOrderRough.get(),
				MobEntity.func_233666_p_()
						.func_233815_a_(Attributes.field_233818_a_, 40.0D)
						.func_233815_a_(Attributes.field_233826_i_, 18.0D)
						.func_233815_a_(Attributes.field_233823_f_, 10.0D)
						.func_233815_a_(Attributes.field_233819_b_, 32.0D)
						.func_233815_a_(Attributes.field_233820_c_, 0.92D)
						.func_233815_a_(Attributes.field_233821_d_, 0.32)
						.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.8)
						.func_233813_a_());
		// Searcher has the lowest values of the four for field_233818_a_, field_233826_i_,
		// field_233823_f_ and field_233820_c_. It has the highest field_233821_d_ (0.52) and swim
		// speed (1.5), and shares the captain's 64 for field_233819_b_.
		event.put(EntityLoader.templarOrderSearcher.get(),
				MobEntity.func_233666_p_()
						.func_233815_a_(Attributes.field_233818_a_, 20.0D)
						.func_233815_a_(Attributes.field_233826_i_, 10.0D)
						.func_233815_a_(Attributes.field_233823_f_, 5.0D)
						.func_233815_a_(Attributes.field_233819_b_, 64.0D)
						.func_233815_a_(Attributes.field_233820_c_, 0.45D)
						.func_233815_a_(Attributes.field_233821_d_, 0.52)
						.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.5)
						.func_233813_a_());
	}

}
