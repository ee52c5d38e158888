/*
 * Registers the wine barrel and forging crafting table tile entities with Forge's GameRegistry as
 * soon as an instance is built, each under the "acbl" namespace.
 */
package acbl.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityLoader {
    public TileEntityLoader(){
    	registerTileEntity(TileEntityWineBarrel.class, "wine_barrel");
    	registerTileEntity(TileEntityForgingCraftingTable.class,"foring_crafting_table");
    }

    public void registerTileEntity(Class<? extends TileEntity> entity, String name){
        GameRegistry.registerTileEntity(entity, new ResourceLocation("acbl", name));
    }

}
