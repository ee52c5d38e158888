/*
 * Builds the caged-chest structure again, this time holding the staff of Hermes, gated by the
 * "saffscount" value in the world's saved data and the configured limit. A call only acts in the
 * overworld and with a 1 in 5000 chance, and the count is raised and saved before the blocks go
 * in. Every return value is true.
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

public class WorldGeneratorSaffOfHermes extends WorldGenerator {

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		if(worldIn.field_73011_w.func_186058_p() == DimensionType.OVERWORLD && rand.nextInt(5000) == 0) {
			ACBLWorldSavedData data = ACBLWorldSavedData.get(worldIn);
			if(data.nbt == null) {
				// With no stored NBT, the data is serialised into a fresh compound so the count
				// read has a tag, and an unset count reads as 0.
				data.nbt = data.func_189551_b(new NBTTagCompound());
			}
			NBTTagCompound nbt = data.nbt;
			if(nbt.func_74762_e("saffscount") < ConfigLoader.saffOfHermes.get()) {
				data.addSaffsAmount(nbt);
				data.func_76185_a();
				// The height is 10 + nextInt(30), so 10 to 39. Example: position x=160, z=32 gives
				// the chest at x=175, z=35, which is the centre of the cage built next.
				BlockPos pos = new BlockPos(15 + position.func_177958_n(), 10 + rand.nextInt(30), 3 + position.func_177952_p());
				worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
				// This writes a ring of eight blocks at chest height, skipping the centre, plus
				// full 3x3 layers one above and one below the chest.
				for(int i = -1; i < 2; i++) {
					for(int j = -1; j < 2; j++) {
						if((i != 0) || (j != 0)) {
							worldIn.func_175656_a(new BlockPos(15 + position.func_177958_n() + i, pos.func_177956_o(), 3 + position.func_177952_p() + j), Blocks.field_150411_aY.func_176223_P());
						}
						worldIn.func_175656_a(new BlockPos(15 + position.func_177958_n() + i, pos.func_177956_o() + 1, 3 + position.func_177952_p() + j), Blocks.field_180397_cI.func_176223_P());
						worldIn.func_175656_a(new BlockPos(15 + position.func_177958_n() + i, pos.func_177956_o() - 1, 3 + position.func_177952_p() + j), Blocks.field_180397_cI.func_176223_P());
					}
				}
				TileEntity tile = worldIn.func_175625_s(pos);
				// The staff is placed in a random slot from 0 to 26, but only if a chest tile
				// entity is found at pos.
				if(tile instanceof TileEntityChest) {
					((TileEntityChest)tile).func_70299_a(rand.nextInt(27), new ItemStack(ItemLoader.staffOfHermes.get()));
				}
			}
			return true;
		}
		return true;
	}

}
