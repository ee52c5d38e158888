/*
 * Tests world generation: chunk generation placing Templar camps, item vaults and wine barrels,
 * the per-world caps kept in ACBLWorldSavedData, and the common config, read from a TOML file or
 * set directly. Tests either generate whole chunks on fresh ServerWorld instances or call a
 * generator directly with a scripted Random, so placement coordinates are fixed and can be
 * asserted exactly. all scans a world's whole area for entities of a type, count reads a cap
 * counter, and item and block read back what was placed. Every test that changes
 * ConfigLoader.COMMON_CONFIG resets it to null in finally, so later tests start from the defaults.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.block.BlockLoader;
import acbl.common.ConfigLoader;
import acbl.entity.EntityDrinker;
import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.item.ItemLoader;
import acbl.world.WorldGeneratorCamp;
import acbl.world.WorldGeneratorCloths;
import acbl.world.WorldGeneratorEdenApples;
import acbl.world.WorldGeneratorMjolnir;
import acbl.world.WorldGeneratorPoseidonTrident;
import acbl.world.WorldGeneratorSpearOfLeonidas;
import acbl.worldstorage.ACBLWorldSavedData;

import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** World generation on OreGenEvent.Post and the config file, through the host. */
public class WorldGenerationTest {
    private static MinecraftServer server;
    /**
     * Set only by the config test, to a temporary directory. config writes acbl-common.toml into
     * it, so config needs it set before it is called.
     */
    private static Path configDir;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
    }

    private static ServerWorld newWorld() {
        // A fresh world per call, so its saved-data counters, placed positions and entities start
        // empty and no test sees another's.
        return new ServerWorld(server, World.field_234918_g_);
    }

    private static <T extends Entity> List<T> all(World world, Class<T> type) {
        // The box spans ±3.0E7 horizontally and -64 to 320 vertically.
        return world.func_72839_b(null, new AxisAlignedBB(-3.0E7D, -64.0D, -3.0E7D, 3.0E7D, 320.0D, 3.0E7D)).stream()
                .filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static Item item(World world, BlockPos chest, int slot) {
        return ((TileEntityChest) world.func_175625_s(chest)).func_70301_a(slot).func_77973_b();
    }

    private static int count(World world, String key) {
        // Reads the counter for key from the world's saved data. The first test checks nbt for
        // null before calling this.
        return ACBLWorldSavedData.get(world).nbt.func_74762_e(key);
    }

    /** A random giving the scripted ints in turn (0 when they run out) and 0.99 for every double. */
    private static Random scripted(Integer... ints) {
        // Ints are taken in the order given. For example, scripted(5, 1, 5) yields 5, 1, 5 and
        // then 0 for every later draw.
        Deque<Integer> queue = new ArrayDeque<>(Arrays.asList(ints));
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // bound is ignored: each scripted value is returned as given, whatever bound the
                // generator asks for.
                Integer next = queue.poll();
                return next == null ? 0 : next;
            }

            @Override
            public double nextDouble() {
                return 0.99D;
            }
        };
    }

    private static ServerWorld hotWorld() {
        return new ServerWorld(server, World.field_234918_g_) {
            @Override
            public Biome func_180494_b(BlockPos pos) {
                // Every position reports a Biome built with 6.0F. The barrel test uses this world
                // as its warm case, against the plain newWorld.
                return new Biome(6.0F);
            }
        };
    }

    private static void config(String toml) throws IOException {
        // Overwrites acbl-common.toml, then has the loader re-read the config files, so the next
        // generation uses the new values.
        Files.writeString(configDir.resolve("acbl-common.toml"), toml);
        ModLoader.loadConfigFiles();
    }

    private static int captainsAfterGenerating(ServerWorld world, int fromX, int toX, int z) {
        // Generates chunks fromX to toX - 1 on row z, then counts captains across the whole world,
        // not only those chunks.
        for (int x = fromX; x < toX; x++) {
            world.generateChunk(x, z);
        }
        return all(world, EntityTemplarOrderCaptain.class).size();
    }

    @Test
    public void generatedChunksGetCampsAndVaultsUpToTheirCaps() {
        ServerWorld world = newWorld();
        String[] caps = {"applescount", "shrouscount", "swordscount", "saffscount", "spearscount", "mjolnircount", "tridentcount"};
        // Generates chunks along z = 0 until a captain exists and every counter is at least 1,
        // giving up after 40000 chunks.
        for (int x = 0; x < 40000 && (all(world, EntityTemplarOrderCaptain.class).isEmpty()
                || Arrays.stream(caps).anyMatch(key -> ACBLWorldSavedData.get(world).nbt == null || count(world, key) < 1)); x++) {
            world.generateChunk(x, 0);
        }
        // Each counter ends at exactly 1, so no more than one of each piece is placed in a world.
        for (String key : caps) {
            assertEquals(key, 1, count(world, key));
        }
        // Looks at every placed position that is a chest and collects the items in its slots 0 to
        // 26.
        List<Item> found = world.placedPositions().stream().map(world::func_175625_s).filter(TileEntityChest.class::isInstance)
                .flatMap(chest -> java.util.stream.IntStream.range(0, 27).mapToObj(((TileEntityChest) chest)::func_70301_a))
                .map(stack -> stack.func_77973_b()).collect(Collectors.toList());
        for (Object piece : new Object[] {ItemLoader.applesOfEden, ItemLoader.shroudsOfEden, ItemLoader.swordOfEden,
                ItemLoader.staffOfHermes, ItemLoader.spearOfLeonidas, ItemLoader.mjolnir, ItemLoader.poseidonsTrident}) {
            assertTrue(found.contains(((RegistryObject<?>) piece).get()));
        }
        EntityTemplarOrderCaptain captain = all(world, EntityTemplarOrderCaptain.class).get(0);
        assertTrue(captain.isSpawnAtCamp);
        // The block 4 below the captain is the same block the camp test finds under its captain:
        // light at y 63, captain at 67.
        assertSame(Blocks.field_150426_aN, block(world, (int) captain.func_226277_ct_(), (int) captain.func_226278_cu_() - 4, (int) captain.func_226281_cx_()));
    }

    @Test
    public void theConfigFileIsReadAndChangesGeneration() throws IOException {
        String before = System.getProperty("forge.configDir");
        configDir = Files.createTempDirectory("acbl-config");
        System.setProperty("forge.configDir", configDir.toString());
        try {
            // Camps tried 64 times, probability 0.0 and drops off. Chunks 100 to 119 on row 5 then
            // get at least one captain.
            config("[generation]\ncampTimes = 64\ngenerationProbability = 0.0\n[gameplay]\nisDrop = false\n");
            assertTrue(captainsAfterGenerating(newWorld(), 100, 120, 5) > 0);
            // The Apple of Eden leaves what the players near it hold.
            ServerPlayerEntity user = server.logIn("ConfigApple");
            ServerPlayerEntity near = server.logIn("ConfigNear");
            user.func_70107_b(5000.5D, 64.0D, 5000.5D);
            near.func_70107_b(5002.5D, 64.0D, 5000.5D);
            server.give(near, "acbl:cloth", 1, false);
            server.give(user, "acbl:the_apples_of_eden", 1, false);
            server.use(user, Hand.MAIN_HAND);
            // With isDrop false the Apple leaves the cloth in the nearby player's hand.
            assertFalse(near.func_184614_ca().func_190926_b());
            config("[generation]\ncampTimes = 64\ngenerationProbability = 1.0\n");
            // With probability 1.0 the same chunks produce no captain.
            assertEquals(0, captainsAfterGenerating(newWorld(), 100, 120, 5));
            // A missing file is written with the defaults, which are then read.
            Files.delete(configDir.resolve("acbl-common.toml"));
            ModLoader.loadConfigFiles();
            // Once the file is deleted, loading writes it again with the default campTimes = 1,
            // and the value read back is 1.
            assertTrue(Files.readString(configDir.resolve("acbl-common.toml")).contains("campTimes = 1"));
            assertEquals(1, (int) ConfigLoader.campTimes.get());
        } finally {
            // Restores the property as it was before the test, clearing it if it had not been set.
            if (before == null) {
                System.clearProperty("forge.configDir");
            } else {
                System.setProperty("forge.configDir", before);
            }
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }

    @Test
    public void wineBarrelsFollowTheirSwitchAndAttempts() throws IOException {
        // Barrels are tried 64 times per chunk while the switch is left at its default.
        ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[generation]\nbarrelTimes = 64\n"));
        try {
            ServerWorld hot = hotWorld();
            for (int x = 200; x < 220; x++) {
                hot.generateChunk(x, 9);
            }
            List<EntityDrinker> drinkers = all(hot, EntityDrinker.class);
            assertFalse(drinkers.isEmpty());
            EntityDrinker drinker = drinkers.get(0);
            // The barrel block sits 2 lower on x and 3 below the drinker.
            assertSame(BlockLoader.wineBarrel.get(), block(hot, (int) drinker.func_226277_ct_() - 2, (int) drinker.func_226278_cu_() - 3, (int) drinker.func_226281_cx_()));
            // The same attempts with isGenerateWineBarrel false produce no drinker at all.
            ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[generation]\nbarrelTimes = 64\nisGenerateWineBarrel = false\n"));
            ServerWorld off = hotWorld();
            for (int x = 200; x < 220; x++) {
                off.generateChunk(x, 9);
            }
            assertTrue(all(off, EntityDrinker.class).isEmpty());
            // Plains are too cold for a barrel.
            ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[generation]\nbarrelTimes = 64\n"));
            ServerWorld plains = newWorld();
            for (int x = 200; x < 220; x++) {
                plains.generateChunk(x, 9);
            }
            assertTrue(all(plains, EntityDrinker.class).isEmpty());
        } finally {
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }

    @Test
    public void campNeedsAirAboveAndSolidGroundBelowAndAround() {
        ServerWorld world = newWorld();
        // Chunk 50 holds block 800, since 50 * 16 = 800, so the camp attempts at 805 fall inside
        // generated ground.
        world.generateChunk(50, 50);
        BlockPos corner = new BlockPos(800, 0, 800);
        // x and z 805; y 64 (air beside), then 63 with water east of it: no camp.
        new WorldGeneratorCamp().func_180709_b(world, scripted(5, 1, 5), corner);
        world.func_175656_a(new BlockPos(806, 63, 805), Blocks.field_150355_j.func_176223_P());
        new WorldGeneratorCamp().func_180709_b(world, scripted(5, 0, 5), corner);
        // Neither attempt builds a camp: one placed position is recorded and no entity exists.
        assertEquals(1, world.placedPositions().size());
        assertTrue(all(world, Entity.class).isEmpty());
        // Grass back east of it: the tent, its light, its pole and the templars.
        world.func_175656_a(new BlockPos(806, 63, 805), Blocks.field_196658_i.func_176223_P());
        new WorldGeneratorCamp().func_180709_b(world, scripted(5, 0, 5), corner);
        // The light at 63 sits under a pole at 65, with tent blocks at 66 above it and at 803, 64,
        // 803 off its corner.
        assertSame(Blocks.field_150426_aN, block(world, 805, 63, 805));
        assertSame(Blocks.field_180407_aO, block(world, 805, 65, 805));
        assertSame(Blocks.field_150325_L, block(world, 805, 66, 805));
        assertSame(Blocks.field_150325_L, block(world, 803, 64, 803));
        List<EntityTemplarOrderBase> templars = all(world, EntityTemplarOrderBase.class);
        // Four templars come with the camp, all marked as spawned at it. The captain stands at 67,
        // four above the light.
        assertEquals(4, templars.size());
        assertTrue(templars.stream().allMatch(t -> t.isSpawnAtCamp));
        EntityTemplarOrderCaptain captain = all(world, EntityTemplarOrderCaptain.class).get(0);
        assertEquals(new BlockPos(805, 67, 805), new BlockPos(captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_()));
    }

    @Test
    public void piecesOfEdenKeepToTheirPerWorldCaps() {
        ServerWorld world = newWorld();
        // Offsets are taken from this corner: the trident's chest at 175, 47 is 160 + 15, 32 + 15.
        BlockPos corner = new BlockPos(160, 0, 32);
        // The trident's vault counts tridents, not apples: the apple is still placed after it.
        new WorldGeneratorPoseidonTrident().func_180709_b(world, scripted(0, 0, 5), corner);
        // A second trident attempt with other scripted ints is refused: tridentcount stays 1.
        new WorldGeneratorPoseidonTrident().func_180709_b(world, scripted(0, 1, 6), corner);
        new WorldGeneratorEdenApples().func_180709_b(world, scripted(0, 2, 7), corner);
        assertEquals(1, count(world, "tridentcount"));
        assertEquals(1, count(world, "applescount"));
        // The last scripted int becomes the chest slot: 5 for the trident, 7 for the apple, 4 for
        // Mjolnir and 3 for the spear.
        assertSame(ItemLoader.poseidonsTrident.get(), item(world, new BlockPos(175, 10, 47), 5));
        assertSame(ItemLoader.applesOfEden.get(), item(world, new BlockPos(168, 12, 40), 7));
        // The trident's and Mjolnir's chests stand inside their cages.
        assertSame(Blocks.field_150411_aY, block(world, 176, 10, 47));
        new WorldGeneratorMjolnir().func_180709_b(world, scripted(0, 0, 4), corner);
        assertSame(ItemLoader.mjolnir.get(), item(world, new BlockPos(173, 10, 34), 4));
        assertSame(Blocks.field_150411_aY, block(world, 174, 10, 34));
        // Saving writes the counts into the compound the game gives, and loading reads them back.
        NBTTagCompound saved = ACBLWorldSavedData.get(world).func_189551_b(new NBTTagCompound());
        assertEquals(1, saved.func_74762_e("mjolnircount"));
        assertEquals(1, count(world, "tridentcount"));
        // A fresh saved-data object read from that compound reports tridentcount 1.
        ACBLWorldSavedData loaded = new ACBLWorldSavedData("ACBL");
        loaded.func_76184_a(saved);
        assertEquals(1, loaded.nbt.func_74762_e("tridentcount"));
        // The spear's chest stands inside its cage and holds the spear.
        new WorldGeneratorSpearOfLeonidas().func_180709_b(world, scripted(0, 0, 3), corner);
        assertSame(ItemLoader.spearOfLeonidas.get(), item(world, new BlockPos(172, 10, 44), 3));
        assertSame(Blocks.field_150411_aY, block(world, 172, 10, 45));
        // Another world has its own counts; a cap of 0 places none.
        ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[pieceOfEden]\nedenApples = 0\n"));
        try {
            ServerWorld other = newWorld();
            // With the apples cap at 0 nothing is placed. The trident is still placed and counted
            // 1 in this world, whatever the first world holds.
            new WorldGeneratorEdenApples().func_180709_b(other, scripted(0, 2, 7), corner);
            assertTrue(other.placedPositions().isEmpty());
            new WorldGeneratorPoseidonTrident().func_180709_b(other, scripted(0, 0, 5), corner);
            assertEquals(1, count(other, "tridentcount"));
        } finally {
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }

    @Test(timeout = 10000)
    public void eachOutfitIsPlacedOnceInAChestOrOnAStand() {
        ServerWorld world = newWorld();
        BlockPos corner = new BlockPos(0, 0, 0);
        // Draws set 3: its pieces go into the chest at 8, 5, 8, helmet in slot 0 and boots in slot
        // 3, with bars at 6, 6, 8 and another block above the chest.
        new WorldGeneratorCloths().func_180709_b(world, scripted(0, 3, 0), corner);
        assertSame(ItemLoader.edwardHelmet.get(), item(world, new BlockPos(8, 5, 8), 0));
        assertSame(ItemLoader.edwardBoots.get(), item(world, new BlockPos(8, 5, 8), 3));
        assertSame(Blocks.field_150411_aY, block(world, 6, 6, 8));
        assertSame(Blocks.field_150341_Y, block(world, 8, 7, 8));
        ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[generation]\nisGenerateChest = false\n"));
        try {
            // Set 3 is drawn again and set aside: set 4 goes on a stand. Then the six others; then none is left.
            new WorldGeneratorCloths().func_180709_b(world, scripted(0, 3, 4, 0), corner);
            // Sets 0, 1, 2, 5, 6 and 7 each go on a stand. The final 0 finds every set taken and
            // adds nothing.
            for (int set : new int[] {0, 1, 2, 5, 6, 7, 0}) {
                new WorldGeneratorCloths().func_180709_b(world, scripted(0, set, 0), corner);
            }
            List<EntityArmorStand> stands = all(world, EntityArmorStand.class);
            // Seven stands: set 4 plus the six from the loop. Set 3 is in the chest.
            assertEquals(7, stands.size());
            assertSame(ItemLoader.evieHelmet.get(), stands.get(0).func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
            assertSame(ItemLoader.evieLeggings.get(), stands.get(0).func_184582_a(EquipmentSlotType.LEGS).func_77973_b());
            // Every set 0 to 7 has its "cloths" key in the saved data once all are placed.
            for (int set = 0; set < 8; set++) {
                assertTrue(ACBLWorldSavedData.get(world).nbt.func_74764_b("cloths" + set));
            }
        } finally {
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }
}
