package acbl.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The wine barrel's tile entity; its screen (GuiLoader id 1) shows it and keeps nothing in it.
 */
public class TileEntityWineBarrel extends TileEntity {
}
