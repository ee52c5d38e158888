/*
 * Tries, up to a configured number of times per call, to place a wine barrel in a random spot of
 * the 16x16 area next to position and to spawn an EntityDrinker near it. Each try only goes ahead
 * in the overworld when the biome value checked at position is above 5.0, and a spot is used only
 * if the block above is field_150350_a and the blocks below and on four horizontal sides are not
 * field_150350_a, field_150355_j or field_150353_l. Every path returns true.
 */
package acbl.world;

import acbl.block.BlockLoader;
import acbl.common.ConfigLoader;
import acbl.entity.EntityDrinker;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGeneratorWineBarrel extends WorldGenerator {

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// Each pass picks a fresh random spot, so several barrels can be placed in one call if
		// several spots pass the test.
		for(int count = 0; count < ConfigLoader.barrelTimes.get(); count++) {
			// The dimension and the biome value at position are the same on every pass, so if this
			// check fails, the early return just skips tries that would fail the same way.
			if(worldIn.field_73011_w.func_186058_p() == DimensionType.OVERWORLD && worldIn.func_180494_b(position).func_180626_a(position) > 5.0F) {
				//Test for valid locations
				BlockPos pos = new BlockPos(position.func_177958_n() + rand.nextInt(16), MathHelper.func_76136_a(rand, worldIn.func_181545_F(), 256), position.func_177952_p() + rand.nextInt(16));
				// Up is the only side that must be field_150350_a. Down, east, north, south and
				// west are each checked against three block types. Example: a spot with
				// field_150355_j directly below fails even if every other side passes.
				if((worldIn.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c() == Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN )).func_177230_c() != Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150350_a)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN )).func_177230_c() != Blocks.field_150355_j)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150355_j)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150355_j)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150355_j)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150355_j)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN )).func_177230_c() != Blocks.field_150353_l)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150353_l)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150353_l)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150353_l)
						&& (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150353_l)) {
					//Generating the structure
					worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()), BlockLoader.wineBarrel.get().func_176223_P());
					// The drinker is placed at pos x + 2, y + 4, z with zero yaw and pitch.
					// Example: pos (165, 70, 41) puts the barrel at (165, 71, 41) and the drinker
					// at (167, 74, 41).
					EntityDrinker drinker = new EntityDrinker(worldIn);
					drinker.func_70012_b(pos.func_177958_n() + 2, pos.func_177956_o() + 4, pos.func_177952_p(), 0.0F, 0.0F);
					worldIn.func_72838_d(drinker);
				} else {
					if(count >= ConfigLoader.barrelTimes.get()) {
						return true;
					}
				}
			} else {
				return true;
			}
		}
		return true;
	}

}
