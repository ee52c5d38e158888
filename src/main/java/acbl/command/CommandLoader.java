package acbl.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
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
		// Permission level 0 lets any source run it. With no argument, the source's own entity is
		// cast to PlayerEntity.
		dispatcher.register(Commands.func_197057_a("assassinlevel")
				.requires(commandSource -> commandSource.func_197034_c(0))
				.executes(cmd -> CommandQueryLevel.query(cmd.getSource(), (PlayerEntity) cmd.getSource().func_197027_g()))
				.then(Commands.func_197056_a("player", EntityArgument.func_197093_b()).executes(cmd -> {
					// A selected entity is cast the same way.
					return CommandQueryLevel.query(cmd.getSource(), (PlayerEntity) EntityArgument.func_197088_a(cmd, "player"));
				})));
	}

}
