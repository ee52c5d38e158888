// Stand-in for Forge's net.minecraftforge.event.entity.player.AttackEntityEvent (posted when a player attacks an entity; cancelling stops the attack).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(PlayerEntity player) {
        super(player);
    }
}
