// Stand-in for Forge's net.minecraftforge.client.event.RenderPlayerEvent (posted around drawing a player; cancelling Pre skips the drawing).
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class RenderPlayerEvent extends PlayerEvent {

    public RenderPlayerEvent(PlayerEntity player) {
        super(player);
    }

    /** Posted before the player is drawn. */
    @Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player) {
            super(player);
        }
    }
}
