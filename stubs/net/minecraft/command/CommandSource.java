// Stand-in for Minecraft 1.16.5's net.minecraft.command.CommandSource (who runs a command: the server or an entity, with a permission level).
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final MinecraftServer server;
    @Nullable
    private final Entity entity;
    private final int permissionLevel;

    /**
     * @param entity          the entity running the command, or null for the server itself
     * @param permissionLevel the level of a source that is not a player (a player's own level counts for a player)
     */
    public CommandSource(MinecraftServer server, @Nullable Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    /** The server the command runs on. */
    public MinecraftServer func_197028_i() {
        return server;
    }

    /** The entity running the command, or null when the server runs it. */
    @Nullable
    public Entity func_197027_g() {
        return entity;
    }

    /** asPlayer: the player running the command; a command run by the server or another entity fails. */
    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) {
            return (ServerPlayerEntity) entity;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** Whether the source has at least the given permission level (read from the player when it is one). */
    public boolean func_197034_c(int level) {
        int own = entity instanceof PlayerEntity ? ((PlayerEntity) entity).permissionLevel : permissionLevel;
        return own >= level;
    }

    /** Sends the command's answer to the source (allowLogging would also tell operators; there are none else). */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        deliver(message);
    }

    /** Sends an error to the source. */
    public void func_197021_a(ITextComponent message) {
        deliver(message);
    }

    private void deliver(ITextComponent message) {
        if (entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).func_145747_a(message, null);
        } else if (entity == null) {
            System.out.println("[Server] " + message.getString());
        }
    }
}
