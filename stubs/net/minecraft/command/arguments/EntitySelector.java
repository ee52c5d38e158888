// Stand-in for Minecraft 1.16.5's net.minecraft.command.arguments.EntitySelector (a parsed entity argument, resolved when the command runs).
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** "@s" (the source's own entity), "@p" (the nearest player) or a player's name. */
public class EntitySelector {
    private final String text;

    EntitySelector(String text) {
        this.text = text;
    }

    /** Finds the one entity selected, for the source running the command. */
    public Entity selectOne(CommandSource source) throws CommandSyntaxException {
        if (text.equals("@s")) {
            Entity self = source.func_197027_g();
            if (self == null) {
                throw noEntity();
            }
            return self;
        }
        if (text.equals("@p")) {
            return nearestPlayer(source);
        }
        ServerPlayerEntity player = source.func_197028_i().getPlayerByName(text);
        if (player == null) {
            throw noEntity();
        }
        return player;
    }

    /** Finds the one player selected: "@s" selects none for a source that is no player. */
    public ServerPlayerEntity selectOnePlayer(CommandSource source) throws CommandSyntaxException {
        Entity one = text.equals("@s") ? source.func_197027_g() : selectOne(source);
        if (!(one instanceof ServerPlayerEntity)) {
            throw new CommandSyntaxException("No player was found");
        }
        return (ServerPlayerEntity) one;
    }

    private Entity nearestPlayer(CommandSource source) throws CommandSyntaxException {
        Entity self = source.func_197027_g();
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (ServerPlayerEntity player : source.func_197028_i().getPlayers()) {
            if (self == null) {
                return player;
            }
            double distance = player.func_213303_ch().func_178788_d(self.func_213303_ch()).func_72433_c();
            if (distance < best) {
                best = distance;
                nearest = player;
            }
        }
        if (nearest == null) {
            throw noEntity();
        }
        return nearest;
    }

    private static CommandSyntaxException noEntity() {
        return new CommandSyntaxException("No entity was found");
    }
}
