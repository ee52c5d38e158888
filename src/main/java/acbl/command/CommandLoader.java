package acbl.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Default bus, the one RegisterCommandsEvent is posted on.
 */
@Mod.EventBusSubscriber
public class CommandLoader {
	@SubscribeEvent
	public static void onServerStaring(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();
		// Permission level 0 lets any source run it. With no argument, the source must be a player;
		// any other source is answered with the command's error.
		dispatcher.register(Commands.func_197057_a("assassinlevel")
				.requires(commandSource -> commandSource.func_197034_c(0))
				.executes(cmd -> CommandQueryLevel.query(cmd.getSource(), cmd.getSource().func_197035_h()))
				.then(Commands.func_197056_a("player", EntityArgument.func_197093_b()).executes(cmd -> {
					// The selector must select a player, in the same way.
					return CommandQueryLevel.query(cmd.getSource(), EntityArgument.func_197089_d(cmd, "player"));
				})));
		// The 1.12 command joins the same dispatcher: CommandAddEXP runs with the typed arguments,
		// at the permission level it declares.
		CommandAddEXP addExp = new CommandAddEXP();
		dispatcher.register(Commands.func_197057_a(addExp.func_71517_b())
				.requires(commandSource -> commandSource.func_197034_c(addExp.func_82362_a()))
				.executes(cmd -> execute(addExp, cmd.getSource(), ""))
				.then(Commands.func_197056_a("args", StringArgumentType.greedyString())
						.executes(cmd -> execute(addExp, cmd.getSource(), StringArgumentType.getString(cmd, "args")))));
	}

	private static int execute(CommandBase command, CommandSource source, String args) {
		try {
			command.func_184881_a(source.func_197028_i(), source.func_197027_g(), args.isEmpty() ? new String[0] : args.split(" "));
			return 1;
		} catch (CommandException e) {
			source.func_197021_a(new TranslationTextComponent(e.getMessage(), e.func_74844_a()));
			return 0;
		}
	}

}
