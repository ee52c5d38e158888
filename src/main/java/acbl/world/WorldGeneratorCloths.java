/*
 * Places one of eight armour sets inside a small walled room, on a 1-in-10000 roll per call in the
 * overworld, and skips any set whose key already exists in the saved data. func_180709_b reads the
 * compound held by ACBLWorldSavedData and picks an index whose "cloths"+index key is missing. It
 * hands that key to addClothsAmount, then builds the room and fills its centre cell. The index
 * chooses which ItemLoader helmet, chestplate, leggings and boots are used.
 * ConfigLoader.isGenerateChest chooses between a chest holding them and an armor stand wearing
 * them.
 */
package acbl.world;

import acbl.common.ConfigLoader;
import acbl.item.ItemLoader;
import acbl.worldstorage.ACBLWorldSavedData;

import java.util.Random;

import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGeneratorCloths extends WorldGenerator
{

    /**
     * Every coordinate built here is position plus 8 on x and z, so the room is centred on that
     * column and only its height is random.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// The dimension test comes first, so outside the overworld rand is not consumed at all.
    	// nextInt(10000) == 0 gives a 1 in 10000 chance, and a failed test falls through to the
    	// final return without touching world data.
    	if(worldIn.field_73011_w.func_186058_p() == DimensionType.OVERWORLD && rand.nextInt(10000) == 0)
    	{
    		ACBLWorldSavedData worldData = ACBLWorldSavedData.get(worldIn);
    		// The data object can hold a null nbt. It is then filled from worldData.func_189551_b
    		// on an empty compound, so the key lookups below always have a compound to read.
    		if(worldData.nbt == null) 
    		{
    			worldData.nbt = worldData.func_189551_b(new NBTTagCompound());
    		}
    		NBTTagCompound nbt = worldData.nbt;
    		int num;
    		// Once all eight sets have a key there is none left to place.
    		for(num = 0; num < 8 && nbt.func_74764_b("cloths" + num); num++);
    		// The scan stops at the first missing key, so num reaches 8 only when keys 0 through 7
    		// are all present. Returning here also keeps the do-while below from looping forever
    		// with no free index.
    		if(num == 8) return true;
    		// Redraws 0..7 until the key "cloths"+num is absent, so a set that already has a key
    		// is not chosen again.
    		do {
    			// Example: with keys for 1 and 4 stored, a draw of 4 is rejected and a draw of 2
    			// ends the loop with num = 2. When k keys are missing, it takes 8/k draws on
    			// average.
    			num = rand.nextInt(8);
    		}
    		while(nbt.func_74764_b("cloths" + num));
    		// The key is handed over before anything is built. The skip logic above only treats
    		// this set as taken on later calls if addClothsAmount leaves "cloths"+num in nbt.
    		worldData.addClothsAmount(nbt, "cloths" + num);
    		worldData.func_76185_a();
    		// pos is the room's centre cell: x and z are position plus 8, and y is 5 plus 0..19,
    		// so 5 to 24. Example: position (32, 0, -16) and a roll of 7 give pos (40, 12, -8).
    		BlockPos pos = new BlockPos(8 + position.func_177958_n(), 5 + rand.nextInt(20), 8 + position.func_177952_p());
    		// i and j each run over -2..2, a 5 by 5 footprint around pos, and each column gets
    		// four blocks at heights y-1 through y+2.
    		for(int i = -2; i < 3; i++) 
    		{
    			for(int j = -2; j < 3; j++) 
    			{
    				// The inner 3 by 3 cells, where both offsets are within 1, get
    				// Blocks.field_150350_a on layers y and y+1. The 16 outer cells get
    				// Blocks.field_150411_aY on the same two layers.
    				if(-2 < i && i < 2 && -2 < j && j < 2)
    				{
    					worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o(), 8 + position.func_177952_p() + j), Blocks.field_150350_a.func_176223_P());
    					worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() + 1, 8 + position.func_177952_p() + j), Blocks.field_150350_a.func_176223_P());
    				}
    				else
    				{
    					worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o(), 8 + position.func_177952_p() + j), Blocks.field_150411_aY.func_176223_P());
    					worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() + 1, 8 + position.func_177952_p() + j), Blocks.field_150411_aY.func_176223_P());
    				}    				
    				// All 25 cells get Blocks.field_150341_Y at y+2 and y-1, closing the room
    				// above and below.
    				worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() + 2, 8 + position.func_177952_p() + j), Blocks.field_150341_Y.func_176223_P());
    				worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() - 1, 8 + position.func_177952_p() + j), Blocks.field_150341_Y.func_176223_P());
    			}
    		}
	    	// The switch must run after the loop, because the loop writes field_150350_a at pos (i
	    	// = j = 0) and would replace a chest set earlier. Indexes 0 to 7 map in order to the
	    	// altair, arno, connor, edward, evie, ezio, ezioR and jacob items, and every case is
	    	// built the same way.
	    	switch(num)
	    	{
	    	case 0:
	    		{
	    			// The flag is read again in each case. True gives a chest holding the set, and
	    			// false gives an armor stand wearing it.
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			// If the tile entity found at pos is not a TileEntityChest, null included,
		    			// the chest block stays but holds nothing. Helmet, chestplate, leggings
		    			// and boots go to indexes 0 to 3 in that order.
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.altairHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.altairChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.altairLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.altairBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				// The stand gets one item in each of the HEAD, CHEST, LEGS and FEET slots.
	    				// Its position is set through func_70012_b from pos's integer x, y and z
	    				// plus two zero values, and only then is it passed to
	    				// worldIn.func_72838_d.
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.altairHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.altairChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.altairLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.altairBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 1:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.arnoHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.arnoChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.arnoLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.arnoBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.arnoHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.arnoChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.arnoLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.arnoBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 2:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.connorHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.connorChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.connorLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.connorBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.connorHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.connorChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.connorLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.connorBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 3:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.edwardHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.edwardChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.edwardLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.edwardBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.edwardHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.edwardChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.edwardLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.edwardBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 4:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.evieHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.evieChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.evieLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.evieBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.evieHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.evieChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.evieLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.evieBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 5:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.ezioHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.ezioChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.ezioLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.ezioBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.ezioHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.ezioChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.ezioLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.ezioBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	case 6:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.ezioRHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.ezioRChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.ezioRLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.ezioRBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.ezioRHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.ezioRChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.ezioRLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.ezioRBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// 7 is the largest value rand.nextInt(8) can give and the early return covers 8, so
	    	// every reachable num has a case and the switch needs no default.
	    	case 7:
	    		{
	    			if(ConfigLoader.isGenerateChest.get())
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.jacobHelmet.get()));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.jacobChestplate.get()));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.jacobLeggings.get()));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.jacobBoots.get()));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.jacobHelmet.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.jacobChestplate.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.jacobLeggings.get()));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.jacobBoots.get()));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	}
        	// Both exits return true, and so does the early return when all eight keys exist, so
        	// the result never tells a caller whether anything was built.
        	return true;
    	}
    	return true;
    }
}
