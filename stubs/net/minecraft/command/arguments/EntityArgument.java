// Stand-in for Minecraft 1.16.5's net.minecraft.command.arguments.EntityArgument (a command argument naming one entity).
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Reads one word: "@s", "@p" or a player name (letters, digits, '_'); resolved when the command runs. */
public class EntityArgument implements ArgumentType<EntitySelector> {
    private EntityArgument() {
    }

    /** An argument selecting exactly one entity. */
    public static EntityArgument func_197093_b() {
        return new EntityArgument();
    }

    /** The entity the named argument selects, for the context's source. */
    public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).selectOne(context.getSource());
    }

    /** getPlayer: the player the named argument selects, for the context's source. */
    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).selectOnePlayer(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        if (word.startsWith("@")) {
            if (word.equals("@s") || word.equals("@p")) {
                return new EntitySelector(word);
            }
            reader.setCursor(start);
            throw new CommandSyntaxException("Unknown selector type '" + word + "'");
        }
        if (word.isEmpty() || word.length() > 16 || !word.matches("[A-Za-z0-9_]+")) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Invalid name or UUID: '" + word + "'");
        }
        return new EntitySelector(word);
    }
}
