// Stand-in for Forge's net.minecraftforge.event.entity.living.PotionEvent (events about a living entity's effects).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraftforge.eventbus.api.Cancelable;

public class PotionEvent extends LivingEvent {

    public PotionEvent(LivingEntity living) {
        super(living);
    }

    /** Posted before an effect is removed from an entity; cancelling keeps the effect. */
    @Cancelable
    public static class PotionRemoveEvent extends PotionEvent {
        private final Effect potion;

        public PotionRemoveEvent(LivingEntity living, Effect potion) {
            super(living);
            this.potion = potion;
        }

        public Effect getPotion() {
            return potion;
        }
    }
}
