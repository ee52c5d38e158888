// Stand-in for Minecraft 1.16.5's net.minecraft.world.World (a world: block states, tile entities, entities, rules, time).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;

/**
 * One process holds the one world, on the server side: field_72995_K (isRemote) is false (only the
 * client's view of it, ClientWorld, is remote). Every
 * position reads as air until a block state is set there or its chunk is generated (flat ground, see
 * generateChunk). Sounds, particles and entity status bytes go to clients, of which there are none,
 * so they do nothing.
 */
public abstract class World implements IWorld {
    /** The overworld's key. */
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.create(new ResourceLocation("minecraft", "overworld"));

    /** Whether this is a client's copy of the world (only ClientWorld is). */
    public final boolean field_72995_K;
    /** The world's random source. */
    public final Random field_73012_v = new Random();
    /** provider (1.12): the kind of dimension this world is. */
    public final WorldProvider field_73011_w = new WorldProvider(this);

    private final RegistryKey<World> dimension;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Scheduled fluid updates: no fluid physics runs them here. */
    private final ITickList<Fluid> fluidTicks = (pos, target, delay) -> { };
    private final MapStorage savedData = new MapStorage();
    /** The world's seed: the one world is always the same world. */
    private final long seed = 0L;
    /** The flat ground is plains, as in a flat world. */
    private final Biome biome = new Biome(0.8F);
    private final Set<Long> groundChunks = new HashSet<>();
    private final Set<Long> decoratedChunks = new HashSet<>();
    private long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected World(RegistryKey<World> dimension) {
        this(dimension, false);
    }

    /** A world of the dimension; remote for a client's copy. */
    protected World(RegistryKey<World> dimension, boolean remote) {
        this.field_72995_K = remote;
        this.dimension = dimension;
    }

    /** The server running this world. */
    public abstract MinecraftServer func_73046_m();

    /** This world's dimension key. */
    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    /** The build height: blocks live at y 0 to 255. */
    public int func_234938_ad_() {
        return 256;
    }

    /** The world's game rules. */
    public GameRules func_82736_K() {
        return gameRules;
    }

    /** Ticks passed since the world was made. */
    public long func_82737_E() {
        return gameTime;
    }

    /** Sets the ticks passed (host use: a world that has run that long). */
    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /** getDifficulty: Normal, as for a new single-player world, until set. */
    public Difficulty func_175659_aa() {
        return difficulty;
    }

    /** Sets the difficulty (host use, as the difficulty setting does). */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    // ---- blocks ----

    /** The positions whose block was set (host use). */
    public Set<BlockPos> placedPositions() {
        return Collections.unmodifiableSet(blockStates.keySet());
    }

    /** The block state at pos; where none was set, the generated ground or air. */
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blockStates.get(pos);
        return state != null ? state : ground(pos);
    }

    /**
     * Puts the state at pos (flags tell the real game whom to notify; nobody listens here). Setting
     * air clears the position. When the block changes, the old block's onReplaced runs, its tile
     * entity goes, and a block that keeps one gets a new one. Returns whether anything changed.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        BlockState old = func_180495_p(key);
        if (old == state) {
            return false;
        }
        if (state == ground(key)) {
            blockStates.remove(key);
        } else {
            blockStates.put(key, state);
        }
        if (old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_196243_a_(old, this, key, state, false);
            tileEntities.remove(key);
            TileEntity te = state.func_177230_c().hasTileEntity(state) ? state.func_177230_c().createTileEntity(state, this) : null;
            if (te != null) {
                te.field_174879_c = key;
                tileEntities.put(key, te);
            }
        }
        return true;
    }

    /** setBlockState (1.12): puts the state at pos, notifying as flag 3 does. */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** destroyBlock: the block breaks (its drops fall when dropBlock) and air takes its place; false if it was air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (dropBlock) {
            Block.func_220075_c(state, this, pos);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** isAirBlock (1.12): nothing but air at pos. */
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** The fluid at pos, as the block there reports it. */
    public FluidState func_204610_c(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().func_204507_t(state);
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    /** The tile entity at pos, or null. */
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    // ---- generation ----

    /** getSeaLevel (1.12): the first height above the sea. */
    public int func_181545_F() {
        return 63;
    }

    /** getBiome (1.12): the biome at pos. */
    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    /** getPerWorldStorage (Forge 1.12): the data this world keeps by name. */
    public MapStorage getPerWorldStorage() {
        return savedData;
    }

    /** getMapStorage (1.12): the data shared by all worlds; the one world holds it. */
    public MapStorage func_175693_T() {
        return savedData;
    }

    /**
     * Generates a chunk, once (host use). The chunk and the three on its +x and +z sides, which its
     * decoration reaches into, get flat ground where they have none: bedrock at y 0, stone to 59, dirt
     * to 62 and grass at sea level, 63. Then the chunk is decorated as Forge does after ores:
     * OreGenEvent.Post goes on MinecraftForge.ORE_GEN_BUS with the chunk's corner and a random seeded
     * from the world's seed and the chunk's position. False if the chunk was generated before.
     */
    public boolean generateChunk(int chunkX, int chunkZ) {
        if (!decoratedChunks.add(chunkKey(chunkX, chunkZ))) {
            return false;
        }
        for (int dx = 0; dx < 2; dx++) {
            for (int dz = 0; dz < 2; dz++) {
                groundChunks.add(chunkKey(chunkX + dx, chunkZ + dz));
            }
        }
        Random rand = new Random(seed);
        long xFactor = rand.nextLong() / 2L * 2L + 1L;
        long zFactor = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed(chunkX * xFactor + chunkZ * zFactor ^ seed);
        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(this, rand, new BlockPos(chunkX * 16, 0, chunkZ * 16)));
        return true;
    }

    private BlockState ground(BlockPos pos) {
        int y = pos.func_177956_o();
        Block block = !groundChunks.contains(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4)) || y < 0 || y > 63
                ? Blocks.field_150350_a : y == 0 ? Blocks.field_150357_h : y < 60 ? Blocks.field_150348_b
                : y < 63 ? Blocks.field_150346_d : Blocks.field_196658_i;
        return block.func_176223_P();
    }

    private static long chunkKey(int chunkX, int chunkZ) {
        return ((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL);
    }

    // ---- entities ----

    /**
     * Adds the entity to the world; false if it is already in it or removed, or when a handler cancels
     * the EntityJoinWorldEvent posted on the Forge bus.
     */
    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || entities.contains(entity)
                || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** spawnEntity (1.12): the same as func_217376_c. */
    public boolean func_72838_d(Entity entity) {
        return func_217376_c(entity);
    }

    /** Takes the entity out of the world (host use: a player leaving or being replaced). */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /** The entities whose boxes overlap the box, other than except (which may be null). */
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        purgeRemoved();
        List<Entity> found = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (e != except && e.func_174813_aQ().func_72326_a(box)) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * One world tick (host use): every entity present ticks once, removed entities leave the world,
     * and the game time advances by one.
     */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
        }
        purgeRemoved();
        gameTime++;
    }

    private void purgeRemoved() {
        entities.removeIf(e -> e.field_70128_L);
    }

    // ---- effects with no one to see or hear them ----

    /** Tells clients about an entity's status change (3 = a projectile burst); no clients here. */
    public void func_72960_a(Entity entity, byte state) {
    }

    /** Plays a sound at a point; nothing plays here. */
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound,
            SoundCategory category, float volume, float pitch) {
    }

    /** Plays a sound at an entity; nothing plays here. */
    public void func_217384_a(@Nullable PlayerEntity player, Entity entity, SoundEvent sound, SoundCategory category,
            float volume, float pitch) {
    }

    /** Spawns a particle; nothing is drawn here. */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed) {
    }

    /** An explosion at the point: living entities around it are hurt (see Explosion); blocks stay. */
    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size,
            boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.explode();
        return explosion;
    }
}
