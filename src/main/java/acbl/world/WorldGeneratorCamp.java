/*
 * Places Templar camps during world generation, making up to ConfigLoader.campTimes tries. Each
 * try picks a random spot in the 16x16 area starting at position. If the spot's neighbours pass a
 * block check, the try builds a small tent with a floor, a light source, a stepped roof and a
 * fence post. It then spawns a captain and several other Templar entities flagged as camp spawns.
 * Any try may end the whole call early, and the call returns true on every path.
 */
package acbl.world;

import acbl.common.ConfigLoader;
import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGeneratorCamp extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Each pass is an independent try, and a try that passes the check builds a complete camp.
        // One call can therefore build more than one camp.
        for (int count = 0; count < ConfigLoader.campTimes.get(); ++count)
        {
            // Outside the overworld the call ends on the first pass without placing anything.
            if (worldIn.field_73011_w.func_186058_p() != DimensionType.OVERWORLD) return true;
            // A roll below generationProbability stops all remaining tries, so the chance that a
            // try goes on is 1 minus that value. With 0.9, only 10% of rolls let the try reach the
            // spot check.
            if (rand.nextDouble() < ConfigLoader.generationProbability.get()) return true;

            // x and z are offset 0 to 15 from position. y is drawn by MathHelper.func_76136_a
            // between worldIn.func_181545_F() and 256.
            BlockPos pos = new BlockPos(position.func_177958_n() + rand.nextInt(16),
                    MathHelper.func_76136_a(rand, worldIn.func_181545_F(), 256),
                    position.func_177952_p() + rand.nextInt(16));

            // The block above must be Blocks.field_150350_a. The block below and the east, north,
            // south and west blocks may be none of field_150350_a, field_150355_j or
            // field_150353_l.
            if(worldIn.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c() == Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177230_c() != Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150350_a &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177230_c() != Blocks.field_150355_j &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150355_j &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150355_j &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150355_j &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150355_j &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177230_c() != Blocks.field_150353_l &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() != Blocks.field_150353_l &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() != Blocks.field_150353_l &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() != Blocks.field_150353_l &&
                    worldIn.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() != Blocks.field_150353_l)
            {
                //生成地板
                for(int i = -2; i < 3; i++){
                    // i covers -2 to 2 and j covers -2 to 1. This gives a 5 by 4 floor of 20
                    // blocks at the spot's own y, which runs one block further toward negative z
                    // than positive z.
                    for(int j = -2; j < 2; j++){
                        worldIn.func_175656_a(new BlockPos(pos.func_177958_n() + i,
                                pos.func_177956_o(),
                                pos.func_177952_p() + j), Blocks.field_150325_L.func_176203_a(12));
                    }
                }
                //生成中央光源
                worldIn.func_175656_a(pos, Blocks.field_150426_aN.func_176223_P());
                //生成帐篷顶：高度依次为 1、2、3、2、1
                boolean rising = true; int height = 1;
                // height rises 1, 2, 3 and falls 2, 1, 0 across the five i columns, so this loop runs
                // exactly once. If the i range changes, height may never reach 0 and the loop may never
                // end.
                while(height != 0){
                    for(int i = -2; i < 3; i++) {
                        for (int j = -2; j < 2; j++) {
                            worldIn.func_175656_a(new BlockPos(pos.func_177958_n() + i,
                                    pos.func_177956_o() + height,
                                    pos.func_177952_p() + j), Blocks.field_150325_L.func_176203_a(12));
                        }
                        if (rising) height++;
                        else height--;
                        if (height == 3) rising = false;
                    }
                }
                //生成栅栏
                for(int i = 1; i < 3; i++){
                    // The posts stand at y+1 and y+2 above the centre, reaching up to the roof
                    // block that the centre column places at y+3.
                    worldIn.func_175656_a(new BlockPos(pos.func_177958_n(),
                            pos.func_177956_o() + i,
                            pos.func_177952_p()), Blocks.field_180407_aO.func_176223_P());
                }
                //生成圣殿骑士
                {
                    EntityTemplarOrderCaptain captain = new EntityTemplarOrderCaptain(worldIn);
                    // The captain is placed at y+4, one block above the roof's peak at the tent
                    // centre.
                    captain.func_70012_b(pos.func_177958_n(), pos.func_177956_o() + 4,
                            pos.func_177952_p(), 0.0F, 0.0F);
                    captain.isSpawnAtCamp = true;
                    worldIn.func_72838_d(captain);
                }
                // The bound is redrawn on every pass. Passes 0 to 2 always run, pass 3 runs when
                // the draw gives 4 or 5, and pass 4 runs only on 5. So 3 to 5 of these are
                // spawned, each at y+3 with x and z offsets of 0 to 7 from pos.
                for(int i = 0; i < rand.nextInt(3) + 3; i++){
                    EntityTemplarOrderBase common = new EntityTemplarOrderBase(worldIn);
                    common.func_70012_b(pos.func_177958_n() + rand.nextInt(8),
                    		pos.func_177956_o() + 3, pos.func_177952_p() + rand.nextInt(8), 0.0F, 0.0F);
                    common.isSpawnAtCamp = true;
                    worldIn.func_72838_d(common);
                }
                // The bound is redrawn here too. Pass 0 runs on a draw of 1 or 2 and pass 1 only
                // on 2, so 0 to 2 searchers spawn.
                for(int i = 0; i < rand.nextInt(3); i++){
                    EntityTemplarOrderSearcher searcher = new EntityTemplarOrderSearcher(worldIn);
                    searcher.func_70012_b(pos.func_177958_n() + rand.nextInt(8),
                    		pos.func_177956_o() + 3, pos.func_177952_p() + rand.nextInt(8), 0.0F,0.0F);
                    searcher.isSpawnAtCamp = true;
                    worldIn.func_72838_d(searcher);
                }
                // Rough members follow the same rule as searchers, so 0 to 2 of them spawn.
                for(int i = 0; i < rand.nextInt(3); i++){
                    EntityTemplarOrderRough rough = new EntityTemplarOrderRough(worldIn);
                    rough.func_70012_b(pos.func_177958_n() + rand.nextInt(8),
                    		pos.func_177956_o() + 3, pos.func_177952_p() + rand.nextInt(8), 0.0F, 0.0F);
                    rough.isSpawnAtCamp = true;
                    worldIn.func_72838_d(rough);
                }
            }else{
                if(count >= ConfigLoader.campTimes.get()) return true;
            }
        }
        return true;
    }
}
