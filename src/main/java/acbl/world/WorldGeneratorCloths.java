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

/**
 * Places at most one rare vault per call, holding one of eight four-piece outfit sets, either in a
 * chest at the vault centre or worn by an armor stand.
 */
public class WorldGeneratorCloths extends WorldGenerator
{

    /**
     * Acts on about 1 in 10000 calls and only in the overworld; returns true on every path, so a
     * caller cannot tell whether anything was placed.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	if(worldIn.field_73011_w.func_186058_p() == DimensionType.OVERWORLD && rand.nextInt(10000) == 0)
    	{
    		ACBLWorldSavedData worldData = ACBLWorldSavedData.get(worldIn);
    		// nbt is built from worldData's func_189551_b on a fresh compound before any "cloths"
    		// key is read from it.
    		if(worldData.nbt == null) 
    		{
    			worldData.nbt = worldData.func_189551_b(new NBTTagCompound());
    		}
    		NBTTagCompound nbt = worldData.nbt;
    		int num;
    		// Redraws 0..7 until the key "cloths"+num is absent, so a set that already has a key
    		// is not chosen again; the loop ends only while at least one of the eight keys is
    		// missing.
    		do {
    			num = rand.nextInt(8);
    		}
    		while(nbt.func_74764_b("cloths" + num));
    		// The set is recorded before any block is placed, so it counts as used whatever the
    		// placement below produces.
    		worldData.addClothsAmount(nbt, "cloths" + num);
    		// Centre column of the vault: 8 is added to the x and z of position, and y runs from 5
    		// to 24. For position (32, 0, -48) and nextInt returning 3, pos is (40, 8, -40).
    		BlockPos pos = new BlockPos(8 + position.func_177958_n(), 5 + rand.nextInt(20), 8 + position.func_177952_p());
    		// The footprint is 5x5, with i and j from -2 to 2. At y and y+1 the inner 3x3 (both
    		// within -1..1) gets one state and the outer 16-cell ring another; the layers at y+2
    		// and y-1 cover all 25 cells.
    		for(int i = -2; i < 3; i++) 
    		{
    			for(int j = -2; j < 3; j++) 
    			{
    				// The cell with i and j both 0 is pos itself, so the centre column is always
    				// one of the inner cells.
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
    				worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() + 2, 8 + position.func_177952_p() + j), Blocks.field_150341_Y.func_176223_P());
    				worldIn.func_175656_a(new BlockPos(8 + position.func_177958_n() + i, pos.func_177956_o() - 1, 8 + position.func_177952_p() + j), Blocks.field_150341_Y.func_176223_P());
    			}
    		}
	    	// Runs after the loops, so the chest or stand at pos replaces the inner cell written
	    	// there; placing it earlier would let the loops overwrite the chest.
	    	switch(num)
	    	{
	    	case 0:
	    		{
	    			// The config flag chooses between a chest at pos and an armor stand at pos;
	    			// each case differs only in which item set it uses.
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			// Items are stored only if pos holds a TileEntityChest after the
		    			// placement; otherwise the chest stays empty.
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			// Slots 0 to 3 take helmet, chestplate, leggings and boots in that order.
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.altairHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.altairChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.altairLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.altairBoots));
		    			}
	    			}
	    			else
	    			{
	    				// The stand is built with the same four items in the matching equipment
	    				// slots, then added at pos.
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.altairHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.altairChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.altairLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.altairBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the arno items.
	    	case 1:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.arnoHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.arnoChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.arnoLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.arnoBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.arnoHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.arnoChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.arnoLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.arnoBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the connor items.
	    	case 2:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.connorHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.connorChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.connorLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.connorBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.connorHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.connorChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.connorLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.connorBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the edward items.
	    	case 3:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.edwardHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.edwardChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.edwardLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.edwardBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.edwardHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.edwardChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.edwardLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.edwardBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the evie items.
	    	case 4:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.evieHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.evieChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.evieLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.evieBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.evieHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.evieChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.evieLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.evieBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the ezio items.
	    	case 5:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.ezioHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.ezioChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.ezioLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.ezioBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.ezioHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.ezioChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.ezioLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.ezioBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the ezioR items.
	    	case 6:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.ezioRHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.ezioRChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.ezioRLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.ezioRBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.ezioRHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.ezioRChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.ezioRLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.ezioRBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	// Same layout as case 0, with the jacob items; this is the highest value num can take.
	    	case 7:
	    		{
	    			if(ConfigLoader.isGenerateChest)
	    			{
	    				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		    			TileEntity tile = worldIn.func_175625_s(pos);
		    			if(tile instanceof TileEntityChest)
		    			{
		    				((TileEntityChest)tile).func_70299_a(0, new ItemStack(ItemLoader.jacobHelmet));
			    			((TileEntityChest)tile).func_70299_a(1, new ItemStack(ItemLoader.jacobChestplate));
			    			((TileEntityChest)tile).func_70299_a(2, new ItemStack(ItemLoader.jacobLeggings));
			    			((TileEntityChest)tile).func_70299_a(3, new ItemStack(ItemLoader.jacobBoots));
		    			}
	    			}
	    			else
	    			{
	    				EntityArmorStand stand = new EntityArmorStand(worldIn);
		    			stand.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemLoader.jacobHelmet));
		    			stand.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemLoader.jacobChestplate));
		    			stand.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemLoader.jacobLeggings));
		    			stand.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemLoader.jacobBoots));
		    			stand.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
		    			worldIn.func_72838_d(stand);
	    			}
	    			break;
	    		}
	    	}
        	return true;
    	}
    	// Also returned when the dimension check or the roll fails.
    	return true;
    }
}
