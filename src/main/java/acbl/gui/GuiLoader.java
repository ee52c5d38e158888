/*
 * Maps GUI ids to a container on the server and a matching screen on the client, and registers
 * itself as the handler for ACBL.instance as soon as it is constructed. Both methods switch on the
 * same five ids, so a new id has to be added to both, and an unknown id yields null. Ids 1 and 5
 * read the tile entity at (x, y, z) and cast it, while ids 2 to 4 use only the player.
 */
package acbl.gui;

import acbl.ACBL;
import acbl.tileentity.TileEntityForgingCraftingTable;
import acbl.tileentity.TileEntityWineBarrel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class GuiLoader implements IGuiHandler
{
	public static final int WINE_BARREL_GUI = 1;
	public static final int DRINKER_GUI = 2;
	public static final int BET_GUI = 3;
	public static final int WINE_GAME_SINGLE = 4;
	public static final int FORGING_CRAFTING_TABLE_GUI = 5;

	public GuiLoader() {NetworkRegistry.INSTANCE.registerGuiHandler(ACBL.instance, this);}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(id)
		{
		case WINE_BARREL_GUI:
			// The cast throws ClassCastException if the block at (x, y, z) holds another tile
			// entity type; if no tile entity is there, null is passed on.
			return new ContainerWineBarrel(world, player, (TileEntityWineBarrel)world.func_175625_s(new BlockPos(x, y, z)));
		case DRINKER_GUI:
			return new ContainerDrinker(player);
		case BET_GUI:
			return new ContainerBet(player);
		case WINE_GAME_SINGLE:
			return new ContainerSingleWineGame(player);
		case FORGING_CRAFTING_TABLE_GUI:
			return new ContainerForgingCraftingTable(world, player, (TileEntityForgingCraftingTable)world.func_175625_s(new BlockPos(x, y, z)));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(id)
		{
		case WINE_BARREL_GUI:
			return new ContainerWineBarrel.Gui(world, player, (TileEntityWineBarrel)world.func_175625_s(new BlockPos(x, y, z)));
		case DRINKER_GUI:
			return new ContainerDrinker.Gui(player);
		case BET_GUI:
			return new ContainerBet.Gui(player);
		case WINE_GAME_SINGLE:
			return new ContainerSingleWineGame.Gui(player);
		case FORGING_CRAFTING_TABLE_GUI:
			return new ContainerForgingCraftingTable.Gui(world, player, (TileEntityForgingCraftingTable)world.func_175625_s(new BlockPos(x, y, z)));
		}
		return null;
	}

}
