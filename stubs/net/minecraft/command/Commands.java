// Stand-in for Minecraft 1.16.5's net.minecraft.command.Commands (the server's command dispatcher and the builder helpers).
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** A fixed word of a command. */
    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** A named argument of a command, read with the given type. */
    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** The dispatcher commands are registered in. */
    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }

    /**
     * Runs a typed line (a leading '/' is dropped) for the source. A line that does not parse, or a
     * command that fails with a CommandSyntaxException, sends the exception's message to the source as
     * an error and gives 0. Other exceptions propagate.
     *
     * @return the command's result, or 0 on a syntax error
     */
    public int func_197059_a(CommandSource source, String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        }
    }
}
