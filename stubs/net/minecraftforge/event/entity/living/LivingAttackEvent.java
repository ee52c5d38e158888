// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingAttackEvent (posted first when a living entity is attacked; cancelling stops the attack).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(LivingEntity entity) {
        super(entity);
    }
}
