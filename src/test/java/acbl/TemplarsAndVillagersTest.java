/*
 * Checks templar entities and the mod's villager professions through a started server. It covers
 * the templars' health, armour, damage, AI goals and drops, the rules that cancel or thin their
 * spawns by world age and difficulty, captains' escorts, the config switch for monster targets,
 * and villagers taking a profession from the mod's job-site blocks. Each entity or player stands
 * 100 blocks further along x than the last, so counts taken around one do not mix with another's.
 * aged() sets the game time and difficulty for one action, then puts the time back and the
 * difficulty to Normal.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.block.BlockLoader;
import acbl.common.ConfigLoader;
import acbl.entity.EntityLoader;
import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;
import acbl.entity.village.VillagerLoader;
import acbl.item.ItemLoader;

import com.electronwill.nightconfig.toml.TomlParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** Templars and the mod's villager professions, run through the host. */
public class TemplarsAndVillagersTest {
    private static MinecraftServer server;
    private static World world;
    /**
     * Shared by make() and player(), so entities and players never share a spot.
     */
    private static int spot;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
        world = server.func_71218_a(World.field_234918_g_);
    }

    /** A new entity of the type at a spot of its own, far from the others. */
    private static <T extends Entity> T make(RegistryObject<? extends EntityType<?>> type) {
        @SuppressWarnings("unchecked")
        T entity = (T) type.get().func_200721_a(world);
        // Spot n stands at x 1000 + 100n, y 64, z 1000.
        entity.func_70107_b(1000 + 100 * spot++, 64, 1000);
        return entity;
    }

    private static List<Entity> around(Entity e) {
        // Everything from y 0 to 256 within one block either side is found, so drops and escorts
        // are caught whatever their height.
        return world.func_72839_b(null, new AxisAlignedBB(e.func_226277_ct_() - 1, 0, e.func_226281_cx_() - 1,
                e.func_226277_ct_() + 1, 256, e.func_226281_cx_() + 1));
    }

    private static List<String> goals(GoalSelector selector) {
        // Each goal's toString is compared, and the tests expect strings of priority and goal name
        // such as "0: MeleeAttackGoal".
        return selector.goals().stream().map(Object::toString).collect(Collectors.toList());
    }

    /** A new player standing alone, far from the others, looking along +z. */
    private static ServerPlayerEntity player() {
        // The name uses spot before the increment, so each player's name is its own.
        ServerPlayerEntity player = server.logIn("Templar" + spot);
        player.func_70107_b(1000 + 100 * spot++, 64, 1000);
        return player;
    }

    /** The world is made that old and hard for the action, then set back. */
    private static void aged(long time, Difficulty difficulty, Runnable action) {
        long before = world.func_82737_E();
        world.setGameTime(time);
        world.setDifficulty(difficulty);
        try {
            action.run();
        } finally {
            world.setGameTime(before);
            // Difficulty is set to Normal rather than to its earlier value, so callers that change
            // it rely on Normal as the baseline.
            world.setDifficulty(Difficulty.NORMAL);
        }
    }

    @Test
    public void templarsHaveTheirAttributesGoalsAndDrops() {
        // The rows follow the types below: base 25/12/7, captain 35/15/8, rough 40/18/10 and
        // searcher 20/10/5 for health, armour and attack damage.
        double[][] healthArmourDamage = {{25, 12, 7}, {35, 15, 8}, {40, 18, 10}, {20, 10, 5}};
        List<RegistryObject<? extends EntityType<?>>> types = List.of(EntityLoader.templarOrderBase,
                EntityLoader.templarOrderCaptain, EntityLoader.templarOrderRough, EntityLoader.templarOrderSearcher);
        for (int i = 0; i < 4; i++) {
            EntityTemplarOrderBase templar = make(types.get(i));
            // Health is read from a fresh entity, so it has to start at its full value.
            assertEquals(healthArmourDamage[i][0], templar.func_110143_aJ(), 0);
            assertEquals(healthArmourDamage[i][1], templar.func_110148_a(Attributes.field_233826_i_).func_111126_e(), 0);
            assertEquals(healthArmourDamage[i][2], templar.func_110148_a(Attributes.field_233823_f_).func_111126_e(), 0);
        }
        EntityTemplarOrderBase templar = make(EntityLoader.templarOrderSearcher);
        // The lists are compared in order, so a change of priority or of the order the goals come
        // back in fails.
        assertEquals(List.of("0: MeleeAttackGoal", "5: MoveTowardsTargetGoal", "5: WaterAvoidingRandomWalkingGoal",
                "5: LookAtGoal", "8: LookRandomlyGoal", "8: SwimGoal"), goals(templar.field_70714_bg));
        assertEquals(List.of("0: NearestAttackableTargetGoal[PlayerEntity]", "1: HurtByTargetGoal",
                "1: NearestAttackableTargetGoal[AbstractIllagerEntity]", "2: NearestAttackableTargetGoal[MonsterEntity]"),
                goals(templar.field_70715_bh));

        // Killed by a player's hits: 0-2 emeralds, 0-3 manuscript fragments and an orb of 30-40.
        List<Integer> emeralds = new ArrayList<>();
        // The kills run in a Hard world a million ticks old; a spawn can still come back null and
        // is simply retried with a new player.
        aged(1_000_000, Difficulty.HARD, () -> {
            while (emeralds.size() < 20) {
                ServerPlayerEntity player = player();
                Entity victim = server.spawn(player, "acbl:templar_order_base", 2, true);
                if (victim == null) {
                    continue;
                }
                // The player keeps hitting until the templar dies, and each hit has to land on
                // this templar.
                while (victim.func_70089_S()) {
                    assertSame(victim, server.hit(player));
                }
                int orbs = 0, emerald = 0;
                // Anything near the corpse that is not an orb is taken as an item entity; emerald
                // stacks are recorded, and every other stack must be manuscript fragments.
                for (Entity e : around(victim)) {
                    if (e instanceof ExperienceOrbEntity) {
                        orbs++;
                        assertTrue(((ExperienceOrbEntity) e).xpValue >= 30 && ((ExperienceOrbEntity) e).xpValue <= 40);
                    } else if (((ItemEntity) e).getItem().func_77973_b() == Items.field_151166_bC) {
                        emerald = ((ItemEntity) e).getItem().func_190916_E();
                    } else {
                        assertSame(ItemLoader.manuscriptFragments.get(), ((ItemEntity) e).getItem().func_77973_b());
                        assertTrue(((ItemEntity) e).getItem().func_190916_E() <= 3);
                    }
                }
                assertEquals(1, orbs);
                assertTrue(emerald <= 2);
                emeralds.add(emerald);
            }
        });
        // With 20 kills, one emerald count every time would show the drop is not random.
        assertTrue("counts vary from kill to kill", emeralds.stream().distinct().count() > 1);
    }

    @Test
    public void youngWorldsCancelTemplarsByDifficultyAndOldOnesThinThem() {
        ServerPlayerEntity player = player();
        // At 100000 ticks the world is young on Easy (240000 / 1) and Peaceful (never old), old on Hard (80000).
        for (Difficulty young : new Difficulty[] {Difficulty.PEACEFUL, Difficulty.EASY}) {
            aged(100_000, young, () -> {
                for (int i = 0; i < 20; i++) {
                    // All twenty tries must return null, so the cancel is certain and not a
                    // chance.
                    assertNull(server.spawn(player, "acbl:templar_order_base", 2, true));
                }
            });
        }
        aged(100_000, Difficulty.HARD, () -> {
            int kept = 0;
            for (int i = 0; i < 300; i++) {
                kept += server.spawn(player, "acbl:templar_order_searcher", 2, true) != null ? 1 : 0;
            }
            // Kept with chance 1 / (1.25 + 3 / 10), about 0.65.
            assertTrue(kept + " of 300", kept > 160 && kept < 230);
        });
        // A vanilla creeper is spawned in the same place, so the refusals above come only from the
        // templar rule.
        assertTrue("other entities pass", server.spawn(player, "minecraft:creeper", 2, true) != null);
    }

    @Test
    public void campTemplarsPassAndOnlyOtherCaptainsBringAnEscort() {
        EntityTemplarOrderBase camp = new EntityTemplarOrderCaptain(world);
        camp.func_70107_b(1000 + 100 * spot++, 64, 1000);
        // The camp flag is set before the entity is added, so a camp templar passes in a young
        // world and arrives with nothing beside it.
        camp.isSpawnAtCamp = true;
        assertTrue("a young world takes it", world.func_217376_c(camp));
        assertEquals(List.of(camp), around(camp));

        Map<Class<?>, Integer> escort = new HashMap<>();
        aged(1_000_000, Difficulty.NORMAL, () -> {
            // The loop counts only captains that actually spawned, so refused spawns do not count
            // towards the ten.
            for (int captains = 0; captains < 10;) {
                Entity captain = server.spawn(player(), "acbl:templar_order_captain", 2, true);
                if (captain != null) {
                    captains++;
                    for (Entity e : around(captain)) {
                        // Each class seen near each captain is tallied, the captain itself
                        // included.
                        escort.merge(e.getClass(), 1, Integer::sum);
                    }
                }
            }
        });
        // One captain per spawn; removing it leaves only the classes of the escort.
        assertEquals(10, (int) escort.remove(EntityTemplarOrderCaptain.class));
        assertEquals(Set.of(EntityTemplarOrderBase.class, EntityTemplarOrderSearcher.class, EntityTemplarOrderRough.class),
                escort.keySet());
        // These are totals over ten escorts: at most 50 base templars and 20 searchers.
        assertTrue(escort.get(EntityTemplarOrderBase.class) <= 50 && escort.get(EntityTemplarOrderSearcher.class) <= 20);
    }

    @Test
    public void templarsAreJudgedOnceAndOnlyByTheServer() {
        // the client's copy of a young world keeps what the server sent
        ClientWorld client = new ClientWorld(world);
        assertTrue(client.func_217376_c(new EntityTemplarOrderSearcher(client)));
        aged(1_000_000, Difficulty.NORMAL, () -> {
            Entity captain = null;
            while (captain == null) {
                captain = server.spawn(player(), "acbl:templar_order_captain", 2, true);
            }
            // near counts the captain together with its escort.
            int near = around(captain).size();
            // The captain is saved, removed and replaced by a new captain read from that data at
            // the same position.
            CompoundNBT saved = captain.func_189511_e(new CompoundNBT());
            world.removeEntity(captain);
            EntityTemplarOrderCaptain loaded = new EntityTemplarOrderCaptain(world);
            loaded.func_70020_e(saved);
            loaded.func_70107_b(captain.func_226277_ct_(), captain.func_226278_cu_(), captain.func_226281_cx_());
            assertTrue("a loaded captain stays", world.func_217376_c(loaded));
            // An equal count shows the loaded captain passed without a new escort being spawned.
            assertEquals("and brings no second escort", near, around(loaded).size());
        });
    }

    @Test
    public void monsterTargetsFollowTheConfig() {
        // Only isTemplarsAttackMonsters is set, and finally sets the config back to null so the
        // other tests do not see it.
        ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[gameplay]\nisTemplarsAttackMonsters = false\n"));
        try {
            EntityTemplarOrderBase templar = make(EntityLoader.templarOrderRough);
            assertFalse(goals(templar.field_70715_bh).contains("2: NearestAttackableTargetGoal[MonsterEntity]"));
            // Only the monster target goes; the 3 left match the other three target goals listed
            // for the searcher above.
            assertEquals(3, templar.field_70715_bh.goals().size());
        } finally {
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }

    @Test
    public void villagersTakeTheProfessionOfTheirJobSite() {
        // Pairs of a job-site block and the profession a villager next to it should take.
        RegistryObject<?>[][] siteAndProfession = {{BlockLoader.forgingBlock, VillagerLoader.blackSmithProfession},
                {BlockLoader.learningBlock, VillagerLoader.intellectualProfession}};
        for (RegistryObject<?>[] pair : siteAndProfession) {
            VillagerEntity villager = new VillagerEntity(EntityType.VILLAGER, world);
            villager.func_70107_b(1000 + 100 * spot++, 64, 2000);
            world.func_217376_c(villager);
            world.tick();
            // One tick with no site nearby leaves the profession null.
            assertNull("no job site near", villager.getProfession());
            BlockPos feet = villager.func_233580_cy_();
            // The site goes one block along +x from the villager's feet, at y 64.
            world.func_180501_a(new BlockPos(feet.func_177958_n() + 1, 64, feet.func_177952_p()),
                    ((Block) pair[0].get()).func_176223_P(), 3);
            // A single tick after the block is placed is enough for the villager to take the
            // profession.
            world.tick();
            assertSame(pair[1].get(), villager.getProfession());
        }
    }
}
