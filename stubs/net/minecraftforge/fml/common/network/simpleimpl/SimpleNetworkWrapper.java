// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper (a channel of registered messages between client and server).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client and server run in one process and the client's player is the server's player, so a message
 * is delivered at once: it is written to bytes, read back into a new message of its class, and
 * handed to the handler registered for the receiving side. A reply goes back the same way. Only
 * while the client handles an input (see {@link #runClientInput}) do the messages it sends wait until
 * its handlers are done, since the server gets them after the client's frame and the client's code
 * after a send must not see the server's answer yet.
 */
public class SimpleNetworkWrapper {
    private static List<Runnable> heldForServer;

    private final String name;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<>();
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    /** Registers the handler class for messages of the class received on the given side. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            (side == Side.SERVER ? serverHandlers : clientHandlers).put(message,
                    (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Channel " + name + ": cannot make handler " + handler, e);
        }
    }

    /** Sends the message from the client: the server handles it as sent by the client's player. */
    public void sendToServer(IMessage message) {
        EntityPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        if (heldForServer != null) {
            heldForServer.add(() -> deliver(message, player, Side.SERVER));
        } else {
            deliver(message, player, Side.SERVER);
        }
    }

    /**
     * Host: the client handles an input; what it sends the server is handled once that is done and
     * beforeServer has run.
     */
    public static synchronized void runClientInput(Runnable input, Runnable beforeServer) {
        heldForServer = new ArrayList<>();
        try {
            input.run();
        } finally {
            List<Runnable> held = heldForServer;
            heldForServer = null;
            beforeServer.run();
            held.forEach(Runnable::run);
        }
    }

    /** Sends the message to one player's client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, player, Side.CLIENT);
    }

    /** Sends the message to every player's client. */
    public void sendToAll(IMessage message) {
        for (ServerPlayerEntity player : MinecraftServer.startServer().getPlayers()) {
            sendTo(message, player);
        }
    }

    /** Sends the message to the clients of the players in the dimension (0 is the only one, the overworld). */
    public void sendToDimension(IMessage message, int dimension) {
        if (dimension == 0) {
            sendToAll(message);
        }
    }

    /** Sends the message to the clients of the players within the point's range. */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (ServerPlayerEntity player : MinecraftServer.startServer().getPlayers()) {
            double dx = player.func_226277_ct_() - point.x;
            double dy = player.func_226278_cu_() - point.y;
            double dz = player.func_226281_cx_() - point.z;
            if (point.dimension == 0 && dx * dx + dy * dy + dz * dz < point.range * point.range) {
                sendTo(message, player);
            }
        }
    }

    private void deliver(IMessage message, EntityPlayerMP player, Side side) {
        IMessageHandler<IMessage, IMessage> handler = (side == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Channel " + name + ": " + message.getClass().getName() + " is not registered for " + side);
        }
        IMessage received;
        try {
            received = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Channel " + name + ": " + message.getClass() + " needs a no-argument constructor", e);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        received.fromBytes(buf);
        IMessage reply = handler.onMessage(received, new MessageContext(player.field_71135_a));
        if (reply != null) {
            deliver(reply, player, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
        }
    }
}
