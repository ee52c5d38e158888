/*
 * Forwards keys from the wine game screen to the server. Space, A and D each send a
 * MessageWineGame with code 0, 1 or 2.
 */
package acbl.event;

import acbl.gui.ContainerSingleWineGame;
import acbl.network.MessageWineGame;
import acbl.network.SimpleNetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class EventWineGame {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(GuiScreenEvent.KeyboardInputEvent.Pre event) {
        // Only the wine game's screen plays; keys typed into any other screen send nothing.
        if (!(Minecraft.func_71410_x().field_71462_r instanceof ContainerSingleWineGame.Gui))
            return;
        // These are independent checks of the current key state, not of the key that raised the
        // event. Several keys held together therefore send several messages in one event, in the
        // order 0, 1, 2. A key still held when another key's event arrives is sent again.
        if (Keyboard.isKeyDown(Keyboard.KEY_SPACE))
            SimpleNetworkHandler.instance.sendMessageToServer(new MessageWineGame(0));
        if (Keyboard.isKeyDown(Keyboard.KEY_A))
            SimpleNetworkHandler.instance.sendMessageToServer(new MessageWineGame(1));
        if (Keyboard.isKeyDown(Keyboard.KEY_D))
            SimpleNetworkHandler.instance.sendMessageToServer(new MessageWineGame(2));
    }
}
