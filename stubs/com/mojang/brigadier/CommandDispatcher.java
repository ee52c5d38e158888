// Stand-in for brigadier's com.mojang.brigadier.CommandDispatcher (the command tree; parses and runs typed lines).
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds a command (merged with one of the same name already there). */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Parses the line word by word down the tree, for the source, and runs the command of the node
     * where the line ends. Nodes the source may not use are skipped. Children are tried in the order
     * they were added; the first whose word fits and whose rest of the line parses wins;
     * when none does, the error of the one that got furthest is thrown.
     *
     * @return the command's result
     * @throws CommandSyntaxException when no command fits the line (message says where), or from the
     *                                command itself
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Parsed<S> parsed = parse(root, reader, source, new LinkedHashMap<>());
        return parsed.node.getCommand().run(new CommandContext<>(source, parsed.arguments));
    }

    private static final class Parsed<S> {
        final CommandNode<S> node;
        final Map<String, Object> arguments;

        Parsed(CommandNode<S> node, Map<String, Object> arguments) {
            this.node = node;
            this.arguments = arguments;
        }
    }

    private Parsed<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node == root || node.getCommand() == null) {
                throw error(node == root ? "Unknown command" : "Incomplete command", reader);
            }
            return new Parsed<>(node, arguments);
        }
        int start = reader.getCursor();
        CommandSyntaxException bestError = null;
        int bestErrorAt = -1;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) {
                continue;
            }
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                if (!child.parse(reader, childArguments)) {
                    continue;
                }
                if (reader.canRead()) {
                    if (reader.peek() != ' ') {
                        throw error("Expected whitespace to end one argument, but found trailing data", reader);
                    }
                    reader.skip();
                }
                return parse(child, reader, source, childArguments);
            } catch (CommandSyntaxException e) {
                // Of several failing children, report the one that got furthest into the line.
                if (reader.getCursor() > bestErrorAt) {
                    bestError = e;
                    bestErrorAt = reader.getCursor();
                }
                reader.setCursor(start);
            }
        }
        if (bestError != null) {
            throw bestError;
        }
        throw error(node == root ? "Unknown command" : "Incorrect argument for command", reader);
    }

    private static CommandSyntaxException error(String message, StringReader reader) {
        String line = reader.getString();
        int at = Math.min(reader.getCursor(), line.length());
        return new CommandSyntaxException(message + " at position " + at + ": " + line.substring(0, at) + "<--[HERE]");
    }
}
