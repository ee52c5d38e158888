/*
 * Drives the mod's weapons and Pieces of Eden through a running server, then asserts health,
 * effects, cooldowns, positions and nearby entities after each hit or use. One server and
 * overworld are started once in start and shared by every test. Each test gets its own player from
 * player, at a separate spot, so the 8-block search in near never picks up another test's
 * entities. Tests chain the helpers: hold equips an item, hitCreeper strikes a fresh creeper, and
 * has and near inspect what is left. Tests that change the common config reset it to null in a
 * finally block.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acbl.block.BlockLoader;
import acbl.common.ConfigLoader;
import acbl.entity.EntityMjolnir;
import acbl.entity.EntitySpearOfLeonidas;
import acbl.item.ItemLoader;

import com.electronwill.nightconfig.toml.TomlParser;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The weapons and the Pieces of Eden, used through the host's calls. */
public class WeaponsAndEdenTest {
    /**
     * Started once before any test and shared by all of them, so whatever a test leaves in the
     * world stays there for later tests.
     */
    private static MinecraftServer server;
    private static World world;
    /**
     * Bumped by each call to player, so every new player stands 1000 blocks further along than the
     * one before.
     */
    private static int spot;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
        world = server.func_71218_a(World.field_234918_g_);
    }

    /** A player logged in at a spot of its own, far from the others. */
    private static ServerPlayerEntity player(String name) {
        ServerPlayerEntity p = server.logIn(name);
        // With spot 0 the player stands at 20000.5, 64, 0.5, the next at 21000.5, and so on, far
        // beyond the 8 that near widens its search by.
        p.func_70107_b(20000.5 + 1000 * spot++, 64, 0.5);
        return p;
    }

    /** The player holds a fresh stack of the item in the main hand. */
    private static ItemStack hold(ServerPlayerEntity p, String id) {
        // The main hand is emptied first so no earlier weapon stays there. The given stack is
        // returned so tests can read its damage, tags or enchantments later.
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        return server.give(p, id, 1, false);
    }

    /** The player hits a new creeper two blocks in front. */
    private static LivingEntity hitCreeper(ServerPlayerEntity p) {
        // Spawned 2 blocks away and struck once, so the returned mob carries exactly one hit's
        // damage and effects.
        LivingEntity mob = (LivingEntity) server.spawn(p, "minecraft:creeper", 2, false);
        server.hit(p);
        // Removed right after the hit so it cannot act in later steps. Its health and effects are
        // still read from the returned object.
        mob.func_70106_y();
        return mob;
    }

    private static <T extends Entity> List<T> near(Entity e, Class<T> type) {
        // Looks only in e's box widened by 8, then keeps the entities that are instances of type,
        // cast to it.
        return world.func_72839_b(null, e.func_174813_aQ().func_186662_g(8)).stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * True only if the entity has every listed effect. With no effects passed the loop never runs
     * and it returns true.
     */
    private static boolean has(LivingEntity e, Effect... effects) {
        for (Effect effect : effects) {
            if (!e.func_70644_a(effect)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void weaponsHitWithTheirDamageAndEffects() {
        ServerPlayerEntity p = player("Weapons");
        hold(p, "acbl:butcher");
        LivingEntity mob = hitCreeper(p);
        // A creeper starts at 20, so 7 left means the butcher hit for 13.
        assertEquals(20 - 13, mob.func_110143_aJ(), 0.001);
        assertTrue(has(mob, Effects.field_82731_v, Effects.field_76421_d));
        hold(p, "acbl:judge");
        assertTrue(has(hitCreeper(p), Effects.field_76437_t, Effects.field_76421_d));
        hold(p, "acbl:french_scimitar");
        assertTrue(has(hitCreeper(p), Effects.field_76419_f, Effects.field_76421_d));
        // The scimitar's hit also leaves an effect on the attacker, not only on the victim.
        assertTrue(has(p, Effects.field_76429_m));
        hold(p, "acbl:spike");
        hitCreeper(p);
        assertTrue(has(p, Effects.field_76424_c));
        hold(p, "acbl:reaper");
        // The reaper hits for 8, leaving 20 - 8 = 12.
        assertEquals(20 - 8, hitCreeper(p).func_110143_aJ(), 0.001);
    }

    @Test
    public void theAxeAndMaceNeedAnEmptyOffHand() {
        ServerPlayerEntity p = player("OffHand");
        // Unlike in hold, the last flag is true here. The cloth fills the off hand that the test's
        // name says must be empty for the butcher's and star_and_moon's effects.
        server.give(p, "acbl:cloth", 1, true);
        hold(p, "acbl:butcher");
        assertFalse(has(hitCreeper(p), Effects.field_82731_v));
        hold(p, "acbl:star_and_moon");
        assertFalse(has(hitCreeper(p), Effects.field_76437_t));
    }

    @Test
    public void theTomahawkWearsAShieldFromBehindAndDisablesItInFront() {
        ServerPlayerEntity p = player("Tomahawk");
        ServerPlayerEntity blocker = player("Blocker");
        // Same x as the attacker and 2 on z, so the blocker stands in front of the attacker's
        // swing.
        blocker.func_70107_b(p.func_226277_ct_(), 64, 2.5);
        hold(p, "acbl:assassins_tomahawk");
        ItemStack shield = hold(blocker, "minecraft:shield");
        // The shield is raised and 5 ticks pass before the first hit, so it is already up when the
        // hit lands.
        server.use(blocker, Hand.MAIN_HAND);
        server.tick(5);
        server.hit(p);
        // After this hit the blocker has taken 9.5, the shield stack reads 10 and the shield item
        // is on cooldown, yet the blocker still holds it up.
        assertEquals(20 - 9.5, blocker.func_110143_aJ(), 0.001);
        assertEquals(10, shield.func_77952_i());
        assertTrue(blocker.func_184811_cZ().func_185141_a(shield.func_77973_b()));
        assertTrue(blocker.func_184587_cr());
        // Turned to 180 the blocker meets the second hit from the other side. Its health stays at
        // 10.5 and it no longer holds the shield up.
        blocker.field_70177_z = 180;
        server.hit(p);
        assertEquals(20 - 9.5, blocker.func_110143_aJ(), 0.001);
        assertFalse(blocker.func_184587_cr());
    }

    @Test
    public void piecesOfEdenWorkWhenUsed() {
        ServerPlayerEntity p = player("Eden");
        ServerPlayerEntity other = player("EdenNear");
        // 3 blocks from the user and holding a cloth, so the Apple's use reaches it.
        other.func_70107_b(p.func_226277_ct_() + 3, 64, 0.5);
        server.give(other, "acbl:cloth", 1, false);
        LivingEntity mob = (LivingEntity) server.spawn(p, "minecraft:creeper", 4, false);
        hold(p, "acbl:the_apples_of_eden");
        server.use(p, Hand.MAIN_HAND);
        assertTrue(has(mob, Effects.field_76440_q, Effects.field_76424_c, Effects.field_76431_k));
        // The nearby player's main hand is now empty and exactly one item entity lies near it: the
        // cloth was dropped.
        assertTrue(other.func_184614_ca().func_190926_b());
        assertEquals(1, near(other, ItemEntity.class).size());
        // Using the Apple leaves the user at 10 health.
        assertEquals(10, p.func_110143_aJ(), 0.001);
        mob.func_70106_y();
        // out of the sword's teleport range, so its test hit cannot meet this player
        other.func_70107_b(p.func_226277_ct_() + 50, 64, 0.5);

        hold(p, "acbl:the_shrouds_of_eden");
        server.use(p, Hand.MAIN_HAND);
        assertEquals(9, p.func_70660_b(Effects.field_76426_n).getAmplifier());
        // The Shrouds leave an effect at amplifier 9 on the user and a 3600-tick cooldown on the
        // item.
        assertEquals(3600, p.func_184811_cZ().ticksLeft(ItemLoader.shroudsOfEden.get()));

        BlockPos at = p.func_233580_cy_();
        // Sets a block at height 63 on every spot within 9 of the player on both axes. The block
        // is placed at z itself, not at.z + z, because the player's z is 0.5.
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                world.func_180501_a(new BlockPos(at.func_177958_n() + x, 63, z), Blocks.field_150342_X.func_176223_P(), 3);
            }
        }
        // Lifted to 200, so the sword's use has to bring the player down to 64.
        p.func_70107_b(p.func_226277_ct_(), 200, 0.5);
        double x = p.func_226277_ct_();
        hold(p, "acbl:the_sword_of_eden");
        server.use(p, Hand.MAIN_HAND);
        assertEquals(64, p.func_226278_cu_(), 0);
        // The sword moved the player no more than 8 from where it stood on either horizontal axis.
        // The floor reaches 9, so every such spot has a block under 64.
        assertTrue(Math.abs(p.func_226277_ct_() - x) <= 8 && Math.abs(p.func_226281_cx_() - 0.5) <= 8);
        assertEquals(60, p.func_184811_cZ().ticksLeft(ItemLoader.swordOfEden.get()));
        // With the Sword of Eden held, one hit leaves the creeper at 0.
        assertEquals(0, hitCreeper(p).func_110143_aJ(), 0);

        hold(p, "acbl:staff_of_hermes");
        server.use(p, Hand.MAIN_HAND);
        // The first use of the staff puts the player at 0, 64, 0.
        assertEquals(new BlockPos(0, 64, 0), p.func_233580_cy_());
        p.func_242111_a(World.field_234918_g_, new BlockPos(30, 70, -4), 0, false, false);
        // After the player is given the point 30, 70, -4, the next use lands at 30.5 on x, the
        // centre of that block, and at 70.
        server.use(p, Hand.MAIN_HAND);
        assertEquals(30.5, p.func_226277_ct_(), 0);
        assertEquals(70, p.func_226278_cu_(), 0);
    }

    @Test
    public void mjolnirBuildsACombo() {
        ServerPlayerEntity p = player("Combo");
        ItemStack hammer = hold(p, "acbl:mjolnir");
        // The first hit already kills the creeper. The tick that follows comes before the counted
        // hits begin.
        assertEquals(0, hitCreeper(p).func_110143_aJ(), 0);
        server.tick(1);
        for (int count = 1; count <= 3; count++) {
            LivingEntity mob = hitCreeper(p);
            assertEquals(0, mob.func_110143_aJ(), 0);
            // Each hit raises the stack's "count" tag by one, 1 to 3. Lightning appears near the
            // player only on the third.
            assertEquals(count, hammer.func_77978_p().func_74762_e("count"));
            assertEquals(count == 3, !near(p, LightningBoltEntity.class).isEmpty());
        }
        server.tick(1);
        // A tick after the third hit the player is still at 20.
        assertEquals(20, p.func_110143_aJ(), 0);
        server.tick(100);
        // After 100 ticks with no hit the count is back to 0.
        assertEquals(0, hammer.func_77978_p().func_74762_e("count"));
    }

    @Test
    public void theEdenSwordDrainsACreativeVictimToDeath() {
        // Turns on attacking creative-mode players. The finally below sets the config back to null
        // so other tests see defaults.
        ConfigLoader.COMMON_CONFIG.setConfig(new TomlParser().parse("[gameplay]\ncanAttackCreateModePlayer = true\n"));
        try {
            ServerPlayerEntity p = player("Drainer");
            ServerPlayerEntity victim = player("Drained");
            victim.func_70107_b(p.func_226277_ct_(), 64, 2.5);
            victim.func_71033_a(GameType.CREATIVE);
            server.give(victim, "acbl:staff_of_hermes", 1, false);
            hold(p, "acbl:the_sword_of_eden");
            // The id of the max-health modifier the sword's hits put on the victim.
            UUID abyss = UUID.fromString("019ad91f-7288-4a0a-8a4b-23913e9fe341");
            // Each hit lowers the modifier by a third: -1/3 gives max health 20 * 2/3 ≈ 13.33,
            // then -2/3 gives ≈ 6.67.
            for (double step : new double[] {-1 / 3.0, -2 / 3.0}) {
                server.hit(p);
                assertEquals(step, victim.func_110148_a(Attributes.field_233818_a_).func_111127_a(abyss).func_111164_d(), 1e-6);
                assertEquals(20 * (1 + step), victim.func_110138_aP(), 1e-4);
            }
            // The third hit leaves max health at 1 and moves the victim to y -114514.
            server.hit(p);
            assertEquals(1, victim.func_110138_aP(), 0);
            assertEquals(-114514, victim.func_226278_cu_(), 0);
        } finally {
            ConfigLoader.COMMON_CONFIG.setConfig(null);
        }
    }

    @Test
    public void thrownPiecesFlyAndHit() {
        ServerPlayerEntity p = player("Thrower");
        hold(p, "acbl:mjolnir");
        LivingEntity mob = (LivingEntity) server.spawn(p, "minecraft:creeper", 5, false);
        server.use(p, Hand.MAIN_HAND);
        // Using Mjolnir puts a 100-tick cooldown on the item and launches one Mjolnir entity.
        assertEquals(100, p.func_184811_cZ().ticksLeft(ItemLoader.mjolnir.get()));
        assertEquals(1, near(p, EntityMjolnir.class).size());
        server.tick(3);
        // Three ticks later the creeper 5 blocks away is dead, with lightning next to it.
        assertEquals(0, mob.func_110143_aJ(), 0);
        assertFalse(near(mob, LightningBoltEntity.class).isEmpty());

        hold(p, "acbl:spear_of_leonidas");
        // Dropped to 1 health, the player kills a creeper with the spear and is back at 20 after
        // the hit.
        p.func_70606_j(1);
        assertEquals(0, hitCreeper(p).func_110143_aJ(), 0);
        assertEquals(20, p.func_110143_aJ(), 0);
        p.func_70606_j(10);
        mob = (LivingEntity) server.spawn(p, "minecraft:creeper", 5, false);
        // Thrown at a creeper 5 away, the spear is gone after 3 ticks. It left poison at amplifier
        // 9, brought the player to the mob's z and healed the player from 10 to 20.
        server.use(p, Hand.MAIN_HAND);
        server.tick(3);
        assertTrue(near(p, EntitySpearOfLeonidas.class).isEmpty());
        assertEquals(9, mob.func_70660_b(Effects.field_76436_u).getAmplifier());
        assertEquals(mob.func_226281_cx_(), p.func_226281_cx_(), 0);
        assertEquals(20, p.func_110143_aJ(), 0);

        ItemStack trident = hold(p, "acbl:poseidons_trident");
        server.use(p, Hand.MAIN_HAND);
        server.tick(10);
        // Holding for 10 ticks then releasing throws one trident entity, while the same stack
        // stays in the main hand.
        server.release(p);
        assertEquals(1, near(p, TridentEntity.class).size());
        assertEquals(trident, p.func_184614_ca());
        // With the enchantment added at level 3, using the trident outside the haystack leaves the
        // player not using the item.
        trident.getEnchantmentLevels().put(Enchantments.field_203193_C, 3);
        server.use(p, Hand.MAIN_HAND);
        assertFalse(p.func_184587_cr());
        // A haystack at the player's own block lets the enchanted trident be drawn. On release the
        // player's vector reads 3.0 in its third component.
        world.func_180501_a(p.func_233580_cy_(), BlockLoader.haystack.get().func_176223_P(), 3);
        server.use(p, Hand.MAIN_HAND);
        server.tick(10);
        server.release(p);
        assertEquals(3.0, p.func_213322_ci().field_72449_c, 0.01);
    }
}
