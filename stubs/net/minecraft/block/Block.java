// Stand-in for Minecraft 1.16.5's net.minecraft.block.Block (a kind of block, with its states and the hooks the world calls).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    /** Looks blocks up by name in the block registry. */
    public static final NameLookup field_149771_c = new NameLookup();

    /** stateContainer: every state of this block. */
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.build(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** fillStateContainer: subclasses add their properties here. */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    /** getStateContainer */
    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    /** setDefaultState */
    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    /** getStateFromMeta (1.12): the stand-in's blocks keep no metadata (such as wool's colour), so the default state. */
    public BlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /** getDefaultState */
    public final BlockState func_176223_P() {
        return defaultState;
    }

    /** getShape: the outline of the state; a full cube unless a block says otherwise. */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197873_a(0d, 0d, 0d, 1d, 1d, 1d);
    }

    /** getStateForPlacement: the state placed by a block item; the default state. */
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P();
    }

    /** updatePostPlacement: the state after a neighbour changed; unchanged here. */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    /** getFluidState: no fluid unless a block says otherwise. */
    public FluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    /** onFallenUpon: an entity landed on the block after falling fallDistance blocks; it takes the fall (func_225503_b_). */
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        entityIn.func_225503_b_(fallDistance, 1.0F);
    }

    /** onBlockActivated: a player right-clicked the block; PASS lets the held item act instead. */
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    /** onReplaced: the world is about to put newState where state is. */
    public void func_196243_a_(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    /** Forge: whether the block keeps a tile entity, which the world makes when the block is set. */
    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    /** Forge: a new tile entity for the state. */
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /** spawnAsEntity: the stack lies in the world at the centre of pos. */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!stack.func_190926_b()) {
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    /** spawnDrops: the state's drops lie in the world at pos. */
    public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
        for (ItemStack drop : state.func_177230_c().getDrops(state, null)) {
            func_180635_a(worldIn, pos, drop);
        }
    }

    /** asItem: the block's item, or air when it has none. */
    @Override
    public Item func_199767_j() {
        return BlockItem.itemOf(this);
    }

    /** Drops of a broken state: nothing for a no-drops block, else one of its item (when it has one). */
    List<ItemStack> getDrops(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = new ArrayList<>();
        Item item = func_199767_j();
        if (!noDrops && item != Items.field_190931_a) {
            drops.add(new ItemStack(item));
        }
        return drops;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    /** The registry view behind field_149771_c. */
    public static class NameLookup {
        /** getObject: the block registered under the name, or air when there is none. */
        public Block func_82594_a(ResourceLocation name) {
            Blocks.init();
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            return block != null ? block : Blocks.field_150350_a;
        }
    }
}
