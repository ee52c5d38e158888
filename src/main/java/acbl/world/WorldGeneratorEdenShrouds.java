/*
 * Builds a shelled chest holding one ItemLoader.shroudsOfEden item, on a 1-in-5000 roll per call
 * in the overworld. It does so only while the "shrouscount" value in ACBLWorldSavedData's compound
 * stays below ConfigLoader.edenShrouds. The count goes through addShroudsAmount before the build,
 * and the method returns true on every path.
 */
package acbl.world;

import acbl.common.ConfigLoader;
import acbl.item.ItemLoader;
import acbl.worldstorage.ACBLWorldSavedData;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGeneratorEdenShrouds extends WorldGenerator
{

    public WorldGeneratorEdenShrouds()
    {
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	if(worldIn.field_73011_w.func_186058_p() == DimensionType.OVERWORLD && rand.nextInt(5000) == 0)
    	{
    		ACBLWorldSavedData worldData = ACBLWorldSavedData.get(worldIn);
    		if(worldData.nbt == null) 
    		{
    			worldData.nbt = worldData.func_189551_b(new NBTTagCompound());
    		}
    		NBTTagCompound nbt = worldData.nbt;
	    	// The limit is read on each call, so a limit of 0 or less blocks all placement while
	    	// the stored count is non-negative.
	    	if(nbt.func_74762_e("shrouscount") < ConfigLoader.edenShrouds.get()) 
	    	{
		    	worldData.addShroudsAmount(nbt);
		    	worldData.func_76185_a();
		    	
		    	// Offsets here are 4 on x and 2 on z, with y 10 to 39. Example: position (16, 0,
		    	// 48) and a roll of 3 give (20, 13, 50), and the ring loop below uses the same
		    	// offsets.
		    	BlockPos pos = new BlockPos(4 + position.func_177958_n(), 10 + rand.nextInt(30), 2 + position.func_177952_p());
				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
				
				for(int i = -1; i < 2; i++) 
				{
					for(int j = -1; j < 2; j++) 
					{
						// The centre cell is left alone so the chest placed first survives. Its
						// eight neighbours get field_150411_aY, while field_150347_e fills the
						// full 3 by 3 layers above and below.
						if(!(i == 0 && j == 0))
						{
							worldIn.func_175656_a(new BlockPos(4 + position.func_177958_n() + i, pos.func_177956_o(), 2 + position.func_177952_p() + j), Blocks.field_150411_aY.func_176223_P());
						}
						worldIn.func_175656_a(new BlockPos(4 + position.func_177958_n() + i, pos.func_177956_o() + 1, 2 + position.func_177952_p() + j), Blocks.field_150347_e.func_176223_P());
						worldIn.func_175656_a(new BlockPos(4 + position.func_177958_n() + i, pos.func_177956_o() - 1, 2 + position.func_177952_p() + j), Blocks.field_150347_e.func_176223_P());
					}
				}
				
				// One item goes to a random index 0 to 26. A tile at pos that is not a
				// TileEntityChest leaves the chest without it.
				TileEntity tile = worldIn.func_175625_s(pos);
				if(tile instanceof TileEntityChest)
				{
					((TileEntityChest)tile).func_70299_a(rand.nextInt(27), new ItemStack(ItemLoader.shroudsOfEden.get()));
				}
	    	}
	    	return true;
    	}
    	return true;
    }
}
