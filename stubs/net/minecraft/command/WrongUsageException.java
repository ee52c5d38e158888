// Stand-in for Minecraft 1.12's net.minecraft.command.WrongUsageException (a 1.12 command was given the wrong arguments).
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... replacements) {
        super(message, replacements);
    }
}
