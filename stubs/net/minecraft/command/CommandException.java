// Stand-in for Minecraft 1.12's net.minecraft.command.CommandException (a failed 1.12 command: a translation key and its arguments).
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.errorObjects = objects;
    }

    /** getErrorObjects: the arguments of the message key. */
    public Object[] func_74844_a() {
        return errorObjects;
    }
}
