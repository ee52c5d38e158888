/*
 * Gives each logging-in player a TextComponentTranslation keyed "welcome" through func_145747_a,
 * so the text comes from language files.
 */
package acbl.event;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EventWelcome {

    @SubscribeEvent
    public void welcome(final PlayerEvent.PlayerLoggedInEvent event) {
        event.player.func_145747_a(new TextComponentTranslation("welcome"));
    }

}
