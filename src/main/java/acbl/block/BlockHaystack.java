/*
 * Defines a low, waterloggable block harvested with a shovel that gives three potion effects to
 * players passed to func_180658_a with a fall distance of at least 4. Its shape is a full-width
 * slab a quarter block tall for every state. The WATERLOGGED property is registered in
 * func_206840_a and set at placement from the fluid already at the spot. func_204507_t and
 * func_196271_a then read it to report and keep that fluid. getDrops is a static helper that
 * resolves the loot list of a state from a world, a position and an optional tile entity.
 */
package acbl.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class BlockHaystack extends Block implements IWaterLoggable {


    //vanilla waterlog
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    //vanilla waterlog



    public BlockHaystack(){
        super(AbstractBlock.Properties.func_200945_a(Material.field_151574_g)
                .harvestLevel(0)
                .harvestTool(ToolType.SHOVEL)
                .func_200948_a(1.0f, 1.0f)
                .func_222380_e());
        // The default state starts with WATERLOGGED true, but states built in func_196258_a
        // overwrite it from the fluid at the position.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, true));
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registering the property here is required, because with or get of WATERLOGGED on this
        // block's states throws if the state container does not know it.
        builder.func_206894_a(WATERLOGGED);
    }

    public static VoxelShape box(){
        // Full 1 by 1 footprint and 0.25 high, so the block is a thin slab resting on the floor of
        // its space.
        return VoxelShapes.func_197873_a(0d, 0d, 0d, 1d, 1d/4d, 1d);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Returns the same shape whether the state is waterlogged or not.
        return box();
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {

        //vanilla waterlog
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = context.func_195991_k().func_180495_p(blockpos);
        // If the target position already holds this block, the existing state is kept but
        // WATERLOGGED is cleared.
        if (blockstate.func_203425_a(this)) {
            return blockstate.func_206870_a(WATERLOGGED, false);
        } else {
            FluidState fluidstate = context.func_195991_k().func_204610_c(blockpos);
            // Otherwise the new state is waterlogged exactly when the fluid at the position is
            // Fluids.field_204546_a, and any other fluid or none gives false.
            return this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
        }
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // While waterlogged, the fluid is passed to the world's fluid handler at currentPos with a
        // value the fluid derives from worldIn, before the inherited handling returns the
        // resulting state.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public FluidState func_204507_t(BlockState blockstate) {
        // A waterlogged state reports the fluid's state built with false, and any other state uses
        // the inherited fluid state.
        return blockstate.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(blockstate);
    }
    //vanilla waterlog

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        // Runs only when worldIn.field_72995_K is false, the entity is a player and the fall is at
        // least 4, and the cast holds because PlayerEntity is a LivingEntity. Each effect lasts
        // 100 + (int)(fallDistance/10) with amplifier (int)(fallDistance/10), so a fall of 25
        // gives 102 and 2, and any fall from 4 to under 10 gives 100 and 0. super is not called,
        // so the inherited fall handling does not run.
        if(!worldIn.field_72995_K && entityIn instanceof PlayerEntity && fallDistance >= 4f) {
            ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76424_c, 100 + (int)(fallDistance / 10f),(int)(fallDistance / 10f)));
            ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76430_j, 100 + (int)(fallDistance / 10f), (int)(fallDistance / 10f)));
            ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76420_g, 100 + (int)(fallDistance / 10f), (int)(fallDistance / 10f)));
        }
    }



    public static List<ItemStack> getDrops(BlockState state, ServerWorld world, BlockPos pos, @Nullable TileEntity tileEntity) {
        // The loot context takes the world's random, a vector made from pos,
        // ItemStack.field_190927_a as an item parameter and the tile entity, which goes through
        // func_216021_b because it may be null.
        LootContext.Builder builder = new LootContext.Builder(world)
                .func_216023_a(world.field_73012_v)
                .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                .func_216015_a(LootParameters.field_216289_i, ItemStack.field_190927_a)
                .func_216021_b(LootParameters.field_216288_h, tileEntity);
        // The state itself resolves the drop list from this context.
        return state.func_215693_a(builder);
    }
}
