/*
 * Reports a player's assassin type, level, experience and grade back to whoever ran the command.
 */
package acbl.command;

import acbl.AssassinLevelHelper;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class CommandQueryLevel {
	/**
	 * Runs the query at once; if it throws a syntax error, the source gets the usage message as an
	 * error instead.
	 */
	public CommandQueryLevel(CommandSource context, PlayerEntity player) {
		try {
			query(context, player);
		} catch (CommandSyntaxException e) {
			context.func_197021_a(new TranslationTextComponent("commands.assassinlevel.usage", new Object[0]));
		}
	}

	public static int query(CommandSource context, PlayerEntity player) throws CommandSyntaxException {
		// Four separate helpers are built for the same player, one per value; false keeps the
		// feedback from being broadcast to other operators.
		context.func_197030_a(new TranslationTextComponent("commands.assassinlevel.success",
				new Object[] { new AssassinLevelHelper(player).getType(),
						new AssassinLevelHelper(player).getLevel(),
						new AssassinLevelHelper(player).getExp(),
						new AssassinLevelHelper(player).getGrade() }),
				false);
		return 0;
	}
}
