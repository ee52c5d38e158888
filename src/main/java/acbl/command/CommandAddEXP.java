/*
 * Server command named assassinxp, needing permission level 4, that reports or raises a player's
 * assassin progress. With no arguments it sends the sender their type, level, experience and
 * grade. With one argument it looks up the named player and adds STEALTH experience to them. With
 * two or more arguments it fails with the usage message. Tab completion offers player names for
 * the first argument only.
 */
package acbl.command;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandAddEXP extends CommandBase {

	@Override
	public String func_71517_b() {
		return "assassinxp";
	}

	@Override
	public String func_71518_a(final ICommandSender sender) {
		return "commands.assassinxp.usage";
	}

	@Override
	public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args)
			throws CommandException {
		final EntityPlayerMP mp = CommandBase.func_71521_c(sender);
		// The name is looked up for one or two arguments, so with two the lookup still runs before
		// the usage error below; three or more fall back to the sender.
		final EntityPlayerMP player = args.length >= 1 && args.length < 3 ? CommandBase.func_184888_a(server, sender,args[0]) : CommandBase.func_71521_c(sender);

		if(args.length == 1 && player != null){
			// Fixed values: 20.0 experience of type STEALTH, with 100 as the third argument.
			new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH, 20D, 100);
		}else if(args.length == 0){
			// Four separate helpers are built for the same player, one for each value in the
			// message.
			mp.func_145747_a(
					new TextComponentTranslation("commands.assassinxp.success",
							new AssassinLevelHelper(mp).getType(),
							new AssassinLevelHelper(mp).getLevel(),
							new AssassinLevelHelper(mp).getExp(),
							new AssassinLevelHelper(mp).getGrade())
			);
		}else if(args.length > 1){
			throw new WrongUsageException("commands.assassinxp.usage", new Object[0]);
		}
	}

	@Override
	public int func_82362_a() {
		return 4;
	}

	@Override
	public List<String> func_184883_a(final MinecraftServer server, final ICommandSender sender, final String[] args,
			@Nullable final BlockPos targetPos) {
		// Only the first argument is completed, from the names returned by func_71213_z; any later
		// position gets null.
		if(args.length == 1){
			final String[] names = server.func_184102_h().func_71213_z();

			return CommandBase.func_71530_a(args, names);
		}
		return null;
	}
}
