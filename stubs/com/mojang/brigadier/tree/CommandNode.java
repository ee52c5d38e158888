// Stand-in for brigadier's com.mojang.brigadier.tree.CommandNode (one word of a command tree, with its children).
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    /** The node's name (the literal, or the argument's name). */
    public abstract String getName();

    /**
     * Reads this node's word at the reader's cursor. Returns false, with the cursor unmoved, when the
     * word is not this node's (a different literal); throws when it is an argument that is malformed.
     * A parsed argument value is put into arguments under the node's name.
     */
    public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    /** What runs when the line ends at this node; null if the line may not end here. */
    public Command<S> getCommand() {
        return command;
    }

    /** Whether the source may use this node. */
    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Collection<CommandNode<S>> getChildren() {
        return Collections.unmodifiableCollection(new ArrayList<>(children.values()));
    }

    /**
     * Adds a child. A child of the same name already present takes over the new one's command (if it has
     * one) and its children, so registering a command twice merges the trees.
     */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null) {
            children.put(node.getName(), node);
            return;
        }
        if (node.command != null) {
            existing.command = node.command;
        }
        for (CommandNode<S> grandChild : node.children.values()) {
            existing.addChild(grandChild);
        }
    }
}
