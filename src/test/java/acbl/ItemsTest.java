/*
 * Tests blades, backstab damage, guns, the blowpipe, air rifle, darts, bombs and the rope launcher
 * on a shared server and overworld. Each test makes a fresh player named Items plus a counter, at
 * x 0.5, height 64 and z 80000.5 plus 1000 per earlier player. Items are given through the server
 * and used from a hand, creepers are spawned at set distances ahead, and ticks are advanced. The
 * tests then check health, effects, targets, inventory slots, cooldowns and the last chat message.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.effect.EffectLoader;
import acbl.entity.EntityRope;
import acbl.item.ItemLoader;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Blades, backstab, guns, blowpipe, darts, bombs and the rope launcher, through the host's calls. */
public class ItemsTest {
    private static MinecraftServer server;
    private static World world;
    private static int spot;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
        world = server.func_71218_a(World.field_234918_g_);
    }

    /** A player at a spot of its own, far from the others, facing +z. */
    private static ServerPlayerEntity player() {
        ServerPlayerEntity p = server.logIn("Items" + spot);
        // Keeping x at 0.5 and spreading along z puts every mob spawned ahead on the same line as
        // its own player.
        p.func_70107_b(0.5, 64, 80000.5 + 1000 * spot++);
        return p;
    }

    private static MobEntity creeper(ServerPlayerEntity p, double distance) {
        // Spawned without facing, the form whose blade hits count as from behind when the mob has
        // a target.
        return (MobEntity) server.spawn(p, "minecraft:creeper", distance, false);
    }

    private static String lastMessage(ServerPlayerEntity p) {
        // The newest message received; it throws if the player has received none.
        return p.receivedMessages.get(p.receivedMessages.size() - 1).getString();
    }

    @Test
    public void eachBladeSwitchesFormInBothHands() {
        ServerPlayerEntity p = player();
        String[][] pairs = {{"hidden_blade", "hidden_blade_hidden"}, {"hidden_poison_blade", "hidden_poison_blade_hidden"},
                {"hook_blade", "hook_blade_hidden"}};
        for (String[] pair : pairs) {
            for (Hand hand : Hand.values()) {
                server.give(p, "acbl:" + pair[1], 1, false);
                server.give(p, "acbl:" + pair[1], 1, true);
                assertEquals(ActionResultType.SUCCESS, server.use(p, hand));
                assertEquals("acbl:" + pair[0], p.func_184614_ca().func_77973_b().toString());
                assertEquals("acbl:" + pair[0], p.func_184592_cb().func_77973_b().toString());
                assertNotSame("each hand its own stack", p.func_184614_ca(), p.func_184592_cb());
                server.use(p, hand == Hand.MAIN_HAND ? Hand.OFF_HAND : Hand.MAIN_HAND);
                assertEquals("acbl:" + pair[1], p.func_184614_ca().func_77973_b().toString());
                assertEquals("acbl:" + pair[1], p.func_184592_cb().func_77973_b().toString());
                assertNotSame(p.func_184614_ca(), p.func_184592_cb());
                p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            }
        }
    }

    @Test
    public void thePoisonBladePoisonsOnceAndIsSpent() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:hidden_poison_blade", 1, false);
        MobEntity mob = creeper(p, 2);
        assertSame(mob, server.hit(p));
        // 4 from the blade, then up to 30% of the maximum health less
        assertTrue(mob.func_110143_aJ() <= 16F && mob.func_110143_aJ() >= 11F);
        assertEquals(300, mob.func_70660_b(Effects.field_76436_u).getDuration());
        float health = mob.func_110143_aJ();
        server.tick(25);
        assertEquals("poison hurts every 25 ticks", health - 1F, mob.func_110143_aJ(), 0F);
        assertSame(ItemLoader.hiddenBlade.get(), p.func_184614_ca().func_77973_b());
        mob.func_70106_y();
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemLoader.hiddenPoisonBlade.get()));
        // Sets this creeper's maximum health attribute to 3.
        creeper(p, 2).func_110148_a(Attributes.field_233818_a_).func_111128_a(3);
        server.hit(p);
        assertSame("a mob of 3 maximum health", ItemLoader.hiddenBlade.get(), p.func_184614_ca().func_77973_b());
    }

    /** The damages one hit of each of 150 fresh creepers (200 health) took. */
    private static Set<Float> hits(ServerPlayerEntity p, String blade, boolean offhand, boolean facing, boolean targeted) {
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        p.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
        server.give(p, "acbl:" + blade, 1, offhand);
        Set<Float> seen = new TreeSet<>();
        for (int i = 0; i < 150; i++) {
            MobEntity mob = (MobEntity) server.spawn(p, "minecraft:creeper", 2, facing);
            mob.func_110148_a(Attributes.field_233818_a_).func_111128_a(200);
            mob.func_70606_j(200);
            mob.func_70624_b(targeted ? p : null);
            server.hit(p);
            seen.add(200 - mob.func_110143_aJ());
            mob.func_70106_y();
        }
        return seen;
    }

    @Test
    public void aHitFromBehindWithABladeInEitherHandSetsTheDamage() {
        ServerPlayerEntity p = player();
        // From behind, with the mob targeting the player, the hidden blade gives 4 or 70, the
        // poison blade in the off hand 1 or 70, and the hook blade 3.5 or 60. A facing mob, or one
        // without a target, only ever takes the plain damage.
        assertEquals(Set.of(4F, 70F), hits(p, "hidden_blade", false, false, true));
        assertEquals(Set.of(1F, 70F), hits(p, "hidden_poison_blade", true, false, true));
        assertEquals(Set.of(3.5F, 60F), hits(p, "hook_blade", false, false, true));
        assertEquals(Set.of(4F), hits(p, "hidden_blade", false, true, true));
        assertEquals("a mob with no target keeps the damage", Set.of(4F), hits(p, "hidden_blade", false, false, false));
    }

    @Test
    public void theHiddenGunFiresABulletThatBlowsACreeperUp() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:hidden_gun", 1, false);
        server.give(p, "acbl:bullet", 1, false);
        MobEntity mob = creeper(p, 5);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        assertEquals(300, p.func_70660_b(EffectLoader.conflict.get()).getDuration());
        assertTrue(p.field_71071_by.func_70301_a(1).func_190926_b());
        server.tick(5);
        assertFalse("the creeper exploded", mob.func_70089_S());
        assertEquals(15F, p.func_110143_aJ(), 0F);
        assertEquals(12D, new AssassinLevelHelper(p).ranged, 0D);
        assertEquals(ActionResultType.PASS, server.use(p, Hand.MAIN_HAND));
        server.tick(70);
        assertEquals(ActionResultType.FAIL, server.use(p, Hand.MAIN_HAND));
        assertEquals("You have no ammunition.", lastMessage(p));
    }

    @Test
    public void theBlowpipeAndAirRifleFireTheirArrows() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:blowpipe", 1, false);
        server.give(p, "acbl:lethargic_blow_arrow", 2, false);
        MobEntity mob = creeper(p, 4);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        server.tick(5);
        assertEquals(32767, mob.func_70660_b(Effects.field_76440_q).getAmplifier());
        assertEquals(-32767, mob.func_70660_b(Effects.field_76424_c).getAmplifier());
        assertEquals(1, p.field_71071_by.func_70301_a(1).func_190916_E());
        assertEquals(ActionResultType.PASS, server.use(p, Hand.MAIN_HAND));
        mob.func_70106_y();

        p.field_71071_by.currentItem = 2;
        server.give(p, "acbl:air_rifle", 1, false);
        p.field_71071_by.func_70299_a(1, new ItemStack(ItemLoader.furiousBlowArrow.get()));
        MobEntity provoked = creeper(p, 4);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        server.tick(5);
        assertTrue(p.field_71071_by.func_70301_a(1).func_190926_b());
        assertSame("the hit mob turns on the first living thing near it", p, provoked.func_70638_az());
        assertEquals(30, p.func_184811_cZ().ticksLeft(ItemLoader.airRifle.get()) + 5);
        provoked.func_70106_y(); // so the arrow's 30-second timer finds no living mob
    }

    @Test
    public void thePhantomBladeLoadsAndFiresItsDarts() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:phantom_blade_hidden", 1, false);
        assertEquals(ActionResultType.FAIL, server.use(p, Hand.MAIN_HAND));
        assertEquals("You have no ammunition.", lastMessage(p));
        server.give(p, "acbl:deadly_poison_dart", 1, false);
        server.give(p, "acbl:furious_poison_dart", 1, false);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        assertEquals("deadly", p.func_184614_ca().func_77978_p().func_74779_i("dart"));
        assertTrue(p.field_71071_by.func_70301_a(1).func_190926_b());
        MobEntity mob = creeper(p, 5);
        assertEquals(ActionResultType.PASS, server.use(p, Hand.MAIN_HAND));
        server.tick(40);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        assertSame(ItemLoader.phantomBladeHidden.get(), p.func_184614_ca().func_77973_b());
        server.tick(5);
        assertFalse("40 damage", mob.func_70089_S());

        server.use(p, Hand.MAIN_HAND);
        assertEquals("furious", p.func_184614_ca().func_77978_p().func_74779_i("dart"));
        MobEntity provoked = creeper(p, 5);
        server.tick(40);
        server.use(p, Hand.MAIN_HAND);
        server.tick(5);
        assertEquals(19F, provoked.func_110143_aJ(), 0F);
        assertNotNull(provoked.func_70638_az());
    }

    @Test
    public void aBombExplodesAndADartDamages() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:bomb", 2, false);
        MobEntity mob = creeper(p, 9);
        MobEntity far = creeper(p, 25);
        assertEquals(ActionResultType.SUCCESS, server.use(p, Hand.MAIN_HAND));
        assertEquals(1, p.func_184614_ca().func_190916_E());
        server.tick(8);
        assertFalse(mob.func_70089_S());
        assertEquals(20F, far.func_110143_aJ(), 0F);
        assertTrue("the thrower is in range", p.func_110143_aJ() < 20F);
        far.func_70106_y();

        p.field_71071_by.currentItem = 1;
        server.give(p, "acbl:darts", 1, false);
        MobEntity target = creeper(p, 5);
        server.use(p, Hand.MAIN_HAND);
        assertTrue(p.func_184614_ca().func_190926_b());
        server.tick(5);
        assertEquals(15F, target.func_110143_aJ(), 0F);
        assertTrue(new AssassinLevelHelper(p).stealth > 0D);
    }

    @Test
    public void theSmokeBombBlindsAndSlowsWhatIsWithinItsRadius() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:smoke_bomb", 2, false);
        // facing -z, 6.42 and 6.62 from the player's block position
        p.field_70177_z = 180;
        MobEntity in = creeper(p, 6.9);
        MobEntity out = creeper(p, 7.1);
        in.func_70624_b(p);
        server.use(p, Hand.MAIN_HAND);
        assertEquals(2, in.func_70660_b(Effects.field_76440_q).getAmplifier());
        assertEquals(200, in.func_70660_b(Effects.field_76421_d).getDuration());
        assertNull(in.func_70638_az());
        assertTrue(out.func_70651_bq().isEmpty());
        assertEquals(100, p.func_70660_b(Effects.field_76424_c).getDuration());
        assertEquals(1, p.func_184614_ca().func_190916_E());
        assertEquals(ActionResultType.PASS, server.use(p, Hand.MAIN_HAND));
    }

    @Test
    public void theRopePullsItsOwnerToTheBlockAndAMobEndsIt() {
        ServerPlayerEntity p = player();
        server.give(p, "acbl:rope_launcher", 1, false);
        BlockPos wall = new BlockPos(p.func_226277_ct_(), 65, p.func_226281_cx_() + 10);
        world.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 3);
        server.use(p, Hand.MAIN_HAND);
        server.tick(20);
        double left = wall.func_177952_p() - p.func_226281_cx_();
        assertTrue("pulled to the wall, " + left + " left", left > 0 && left < 1.6);
        assertEquals("the rope is gone and the launcher ready", 0, p.func_184811_cZ().ticksLeft(ItemLoader.ropeLauncher.get()));

        MobEntity mob = creeper(p, 4);
        server.use(p, Hand.MAIN_HAND);
        server.tick(3);
        assertTrue(world.func_72839_b(p, p.func_174813_aQ().func_186662_g(40)).stream().noneMatch(e -> e instanceof EntityRope));
        assertEquals(0, p.func_184811_cZ().ticksLeft(ItemLoader.ropeLauncher.get()));
        assertTrue(mob.func_70089_S());
    }
}
