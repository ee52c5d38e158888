// Stand-in for Minecraft 1.12's net.minecraft.command.ICommandSender (whoever runs a 1.12 command: an entity or the server).
package net.minecraft.command;

public interface ICommandSender {
}
