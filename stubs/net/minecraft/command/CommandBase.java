// Stand-in for Minecraft 1.12's net.minecraft.command.CommandBase (base of a 1.12 command and its player lookups).
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {

    /** getName: the word that starts the command. */
    public abstract String func_71517_b();

    /** getUsage: the translation key of the usage text. */
    public abstract String func_71518_a(ICommandSender sender);

    /** execute: runs the command with the typed arguments. */
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    /** getRequiredPermissionLevel */
    public int func_82362_a() {
        return 4;
    }

    /** getTabCompletions: suggestions for the last argument. */
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return new ArrayList<>();
    }

    /** getCommandSenderAsPlayer */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("Only a player can run this command");
    }

    /** getPlayer: the online player of that name. */
    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws CommandException {
        EntityPlayerMP player = server.getPlayerByName(name);
        if (player == null) {
            throw new CommandException("No player named " + name + " is online");
        }
        return player;
    }

    /** getListOfStringsMatchingLastWord */
    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<>();
        for (String possibility : possibilities) {
            if (possibility.regionMatches(true, 0, last, 0, last.length())) {
                matches.add(possibility);
            }
        }
        return matches;
    }
}
