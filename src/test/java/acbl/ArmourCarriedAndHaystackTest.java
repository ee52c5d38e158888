/*
 * Tests assassin armour, carried Pieces of Eden, the conflict and cooldown effects and the
 * haystack. The server and overworld are started once and shared by every test. Each test logs in
 * its own player, set 1000 blocks further along x than the one before, and sets its melee XP
 * through AssassinLevelHelper. It then drives the player with the server's give, use, spawn, move,
 * place, respawn and tick calls and with direct entity calls. Effects and targets are checked
 * after the ticks that apply them.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.api.IAssassinLevel;
import acbl.block.BlockLoader;
import acbl.effect.EffectLoader;
import acbl.item.ItemLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

import org.junit.BeforeClass;
import org.junit.Test;

/** Assassin armour, carried Pieces of Eden, the two effects and the haystack, through the host's calls. */
public class ArmourCarriedAndHaystackTest {
    private static final String[] CLOTH = {"hood_for_novice", "robe_for_novice", "trousers_for_novice", "boots_for_novice"};
    private static MinecraftServer server;
    private static World world;
    /**
     * Counts the players made so far, across all tests, so every player gets a new spot whatever
     * order the tests run in.
     */
    private static int spot;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
        world = server.func_71218_a(World.field_234918_g_);
    }

    /** A player logged in at a spot of its own, far from the others, with that much melee XP. */
    private static ServerPlayerEntity player(String name, int xp) {
        ServerPlayerEntity p = server.logIn(name);
        // The first player stands at x 40000.5, the second at 41000.5, and so on, all at height 64
        // and z 0.5.
        p.func_70107_b(40000.5 + 1000 * spot++, 64, 0.5);
        // The tests use 246 and 247 here, on either side of what the novice cloth needs: at 246
        // the hood is dropped, and one more XP lets it stay on.
        new AssassinLevelHelper(p).increaseExp(IAssassinLevel.ExpType.MELEE, xp, 100);
        return p;
    }

    /** The player puts the piece on: it is given and right-clicked. */
    private static void wear(ServerPlayerEntity p, String id) {
        server.give(p, "acbl:" + id, 1, false);
        // Relies on give putting the piece into the main hand, so the use right-clicks that piece.
        server.use(p, Hand.MAIN_HAND);
    }

    /** A creeper at that distance in front of the player, after it. */
    private static MobEntity creeperAfter(ServerPlayerEntity p, double distance) {
        // Passes facing, the spawn form whose blade hits in ItemsTest get no backstab damage.
        MobEntity mob = (MobEntity) server.spawn(p, "minecraft:creeper", distance, true);
        mob.func_70624_b(p);
        return mob;
    }

    private static boolean drawn(ServerPlayerEntity p) {
        // A false result is how the tests tell that the player is hidden.
        return Minecraft.func_71410_x().drawPlayer(p);
    }

    @Test
    public void aWornSetGivesConflictAndItsAttributesUntilAPieceComesOff() {
        ServerPlayerEntity p = player("Cloth", 247);
        for (String id : CLOTH) {
            wear(p, id);
        }
        MobEntity far = creeperAfter(p, 20);
        server.tick(1);
        assertEquals(1.0F, p.field_70138_W, 0);
        assertEquals(24, p.func_110138_aP(), 0);
        assertNull(far.func_70638_az());
        assertFalse(p.func_70644_a(EffectLoader.conflict.get()));
        creeperAfter(p, 5);
        server.tick(1);
        assertTrue(p.func_70644_a(EffectLoader.conflict.get()));
        server.move(p, 39, 0);
        server.tick(1);
        assertEquals(0.5F, p.field_70138_W, 0);
        assertEquals(20, p.func_110138_aP(), 0);

        List<ITextComponent> tooltip = new ArrayList<>();
        ItemStack hood = new ItemStack(ItemLoader.falseAltairHelmet.get());
        hood.func_77973_b().func_77624_a(hood, world, tooltip, null);
        // The first tooltip line names the grade the hood needs.
        assertEquals("Requires the Assassin I grade", tooltip.get(0).getString());
        assertTrue(hood.func_77973_b().func_77636_d(hood));
        assertFalse(p.field_71071_by.func_70301_a(0).func_77973_b().func_77636_d(hood));
    }

    @Test
    public void aPieceWornBelowItsLevelIsDropped() {
        // One below the required XP, the hood leaves the head slot within a tick and lies as
        // exactly one ItemEntity within 2 of the player's box.
        ServerPlayerEntity p = player("Novice", 246);
        wear(p, CLOTH[0]);
        server.tick(1);
        assertTrue(p.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
        assertEquals(1, world.func_72839_b(null, p.func_174813_aQ().func_186662_g(2)).stream().filter(e -> e instanceof ItemEntity).count());
        new AssassinLevelHelper(p).increaseExp(IAssassinLevel.ExpType.MELEE, 1, 100);
        wear(p, CLOTH[0]);
        server.tick(1);
        assertSame(ItemLoader.clothHelmet.get(), p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
    }

    @Test
    public void theSetsTwoRadiiAndTheBladeRule() {
        ServerPlayerEntity p = player("Radii", 247);
        for (String id : CLOTH) {
            wear(p, id);
        }
        server.give(p, "acbl:hidden_blade", 1, false);
        MobEntity inside = creeperAfter(p, 31);
        MobEntity outside = creeperAfter(p, 32);
        server.tick(1);
        assertSame(p, inside.func_70638_az());
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        server.tick(1);
        assertNull(inside.func_70638_az());
        assertSame(p, outside.func_70638_az());
        creeperAfter(p, 8);
        server.tick(1);
        assertFalse(p.func_70644_a(EffectLoader.conflict.get()));
        creeperAfter(p, 7);
        server.tick(1);
        assertTrue(p.func_70644_a(EffectLoader.conflict.get()));
    }

    @Test
    public void carriedPiecesProtectTheirCarrier() {
        // At 0 XP, each piece is tested while carried. Holding the staff, a landing from 30 costs
        // no health. Holding mjolnir, 41 ticks beside a lightning bolt cost none, and 20 more
        // ticks without it cost 1.
        ServerPlayerEntity p = player("Carrier", 0);
        server.give(p, "acbl:staff_of_hermes", 1, false);
        p.land(30);
        assertEquals(20, p.func_110143_aJ(), 0);
        p.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);

        server.give(p, "acbl:mjolnir", 1, false);
        LightningBoltEntity bolt = EntityType.field_200728_aG.func_200721_a(world);
        // At the player's x, one block along z from the player's 0.5.
        bolt.func_70107_b(p.func_226277_ct_(), 64, 1.5);
        world.func_217376_c(bolt);
        server.tick(41);
        assertEquals(20, p.func_110143_aJ(), 0);
        p.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
        server.tick(20);
        assertEquals(19, p.func_110143_aJ(), 0);

        server.give(p, "acbl:poseidons_trident", 1, false);
        // The three checks that follow come after one tick with the trident held and haystacks at
        // and above the player's position.
        world.func_180501_a(p.func_233580_cy_(), BlockLoader.haystack.get().func_176223_P(), 3);
        // head under water too: EventTicking, after EventCheckInventory, resets the speed unless the eyes are in water
        world.func_180501_a(p.func_233580_cy_().func_177972_a(net.minecraft.util.Direction.UP), BlockLoader.haystack.get().func_176223_P(), 3);
        server.tick(1);
        assertEquals(4, p.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111126_e(), 0);
        assertTrue(p.func_70644_a(Effects.field_76439_r));
        assertFalse(p.func_70027_ad());
    }

    @Test
    public void conflictAndCooldownStayUntilTheyEndAndRespawnClearsEffects() {
        ServerPlayerEntity p = player("Effects", 0);
        p.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 300, 0));
        p.func_195064_c(new EffectInstance(EffectLoader.cooldown.get(), 300, 0));
        p.func_195064_c(new EffectInstance(Effects.field_76424_c, 300, 0));
        server.give(p, "minecraft:milk_bucket", 1, true);
        server.use(p, Hand.OFF_HAND);
        server.tick(32);
        assertTrue(p.func_70644_a(EffectLoader.conflict.get()) && p.func_70644_a(EffectLoader.cooldown.get()));
        assertFalse(p.func_70644_a(Effects.field_76424_c));
        MobEntity mob = creeperAfter(p, 3);
        // A creeper is given conflict too, and the next line checks what the call made on it with
        // that effect returns.
        mob.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 300, 0));
        assertTrue(mob.func_195063_d(EffectLoader.conflict.get()));
        p.func_70097_a(new DamageSource("generic"), 100);
        assertTrue(server.respawn(p, false).func_70651_bq().isEmpty());
    }

    @Test
    public void theHaystackBreaksFallsAndHidesThePlayerInOrBesideIt() {
        ServerPlayerEntity p = player("Hay", 0);
        BlockPos at = p.func_233580_cy_();
        BlockPos below = new BlockPos(at.func_177958_n(), 63, 0);
        server.place(p, "acbl:haystack", below);
        p.land(25);
        assertEquals(20, p.func_110143_aJ(), 0);
        assertEquals(2, p.func_70660_b(Effects.field_76430_j).getAmplifier());
        assertEquals(102, p.func_70660_b(Effects.field_76420_g).getDuration());
        world.func_180501_a(below, Blocks.field_150342_X.func_176223_P(), 3);
        p.land(25);
        assertEquals(20 - 19, p.func_110143_aJ(), 0);

        assertTrue(drawn(p));
        // Each haystack is removed after its check, so the next check starts with none.
        for (int dx : new int[] {0, -1}) {
            BlockPos hay = new BlockPos(at.func_177958_n() + dx, 64, 0);
            server.place(p, "acbl:haystack", hay);
            assertFalse(drawn(p));
            world.func_180501_a(hay, Blocks.field_150350_a.func_176223_P(), 3);
        }
        server.place(p, "acbl:haystack", at);
        p.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 20, 0));
        assertTrue(drawn(p));
        server.tick(21);
        assertFalse(drawn(p));
        server.spawn(p, "minecraft:creeper", 1, false);
        assertTrue(drawn(p));
    }
}
