/*
 * Drives one shared host server through the mod's key presses, chat messages and event handlers,
 * and checks what happens to players, spawned mobs, capabilities and attributes. The server starts
 * once before all tests, and world state left by one test stays for the next, so each test logs in
 * its own player through newPlayer. newPlayer spaces players apart with a class-wide counter. Keys
 * go through press, which first makes the given player the client's player. Small helpers read the
 * last chat message, the defensive-counter capability, stealth through a new AssassinLevelHelper,
 * and experience orbs near a player.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acbl.api.IAssassinLevel.ExpType;
import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;
import acbl.effect.EffectLoader;
import acbl.item.ItemLoader;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeMod;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod's keys, messages and 1.12 handlers, run through the host. */
public class KeysAndMessagesTest {
    /**
     * Shared by every test and set only in start.
     */
    private static MinecraftServer server;
    /**
     * Count of players logged in so far, used both for unique names and for spacing.
     */
    private static int players;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
    }

    /** A new player, alone at its own spot far from the others. */
    private static ServerPlayerEntity newPlayer() {
        // The name uses the counter before the next line advances it, so the third player is
        // Keys2.
        ServerPlayerEntity player = server.logIn("Keys" + players);
        // The first argument steps by 100 for each player, so the third player (players = 2) gets
        // 10200.5 and the counter then moves on to 3.
        player.func_70107_b(10000.5D + 100 * players++, 64.0D, 0.5D);
        return player;
    }

    private static IDefensiveCounter counter(PlayerEntity player) {
        // Yields null rather than throwing when the capability is absent.
        return player.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
    }

    private static String lastMessage(PlayerEntity player) {
        // Fails with an index of -1 if the player has received no message yet.
        return player.receivedMessages.get(player.receivedMessages.size() - 1).getString();
    }

    /** The player presses the key as the client's player. */
    private static void press(ServerPlayerEntity player, String key) {
        // Must come before the press, so that the key acts as this player.
        Minecraft.setPlayer(player);
        // Any false return from pressKey fails the test here.
        assertTrue(Minecraft.func_71410_x().pressKey(key));
    }

    /** A creeper distance blocks in front of the player, its back to it. */
    private static MobEntity mob(ServerPlayerEntity player, double distance) {
        return (MobEntity) server.spawn(player, "minecraft:creeper", distance, false);
    }

    private static ExperienceOrbEntity orb(PlayerEntity near, int xp) {
        // Returns the first listed entity that is an experience orb with exactly this xpValue, so
        // two orbs of equal value cannot be told apart, and returns null when none matches.
        for (Entity e : near.field_70170_p.func_72839_b(near, near.func_174813_aQ().func_186662_g(5.0D))) {
            if (e instanceof ExperienceOrbEntity && ((ExperienceOrbEntity) e).xpValue == xp) {
                return (ExperienceOrbEntity) e;
            }
        }
        return null;
    }

    private static double stealth(PlayerEntity player) {
        return new AssassinLevelHelper(player).stealth;
    }

    @Test
    public void queryKeyReportsTheLevel() {
        ServerPlayerEntity player = newPlayer();
        // 16 stealth exp is level 2, the same value LevelSystemTest reports as Recruit I.
        new AssassinLevelHelper(player).increaseExp(ExpType.STEALTH, 16D, 100);
        press(player, "query_level");
        assertEquals("Type: Stealth, level: 2, exp: 16.0, grade: Recruit I", lastMessage(player));
    }

    @Test
    public void assassinateKillsTheLookedAtMobAndADualWieldSecond() {
        ServerPlayerEntity player = newPlayer();
        // The false argument keeps the blade in the main hand. Later gives pass true for the off
        // hand.
        server.give(player, "acbl:hidden_blade", 1, false);
        MobEntity first = mob(player, 2);
        press(player, "assassinate");
        assertFalse(first.func_70089_S());
        // A single assassinated mob is worth 15 stealth.
        assertEquals(15D, stealth(player), 0D);
        // The orb worth 5 is matched to the dead mob by comparing func_226281_cx_.
        assertEquals(first.func_226281_cx_(), orb(player, 5).func_226281_cx_(), 0D);

        // A hook blade in the off hand turns the next press into a dual-wield strike.
        server.give(player, "acbl:hook_blade", 1, true);
        MobEntity looked = mob(player, 2);
        MobEntity beside = mob(player, 2);
        // Moves the second mob 0.8 to the side of the looked-at one and to 2.3, where the orb
        // worth 15 is then expected.
        beside.func_70107_b(player.func_226277_ct_() - 0.8D, 64.0D, 2.3D);
        press(player, "assassinate");
        assertFalse(looked.func_70089_S() || beside.func_70089_S());
        assertEquals(2.3D, orb(player, 15).func_226281_cx_(), 0D);
        // 15 from the first strike, plus 40 from the dual-wield strike, gives 55.
        assertEquals(15D + 15D + 25D, stealth(player), 0D);
        // No blade in either hand: nothing is sent.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
        MobEntity spared = mob(player, 2);
        press(player, "assassinate");
        // With both hands empty the key does nothing, so the mob lives.
        assertTrue(spared.func_70089_S());
    }

    @Test
    public void aMobAlreadyTargetingThePlayerHurtsItInstead() {
        ServerPlayerEntity player = newPlayer();
        server.give(player, "acbl:hidden_blade", 1, false);
        MobEntity mob = mob(player, 2);
        // The mob is aimed at the player before the key is pressed.
        mob.func_70624_b(player);
        press(player, "assassinate");
        assertTrue(mob.func_70089_S());
        // The mob survives, and the player drops from 20 to 16, taking 4 damage.
        assertEquals(16.0F, player.func_110143_aJ(), 0F);
    }

    @Test
    public void aPlayerIsAssassinatedOnlyWhenFacingAway() {
        ServerPlayerEntity victim = newPlayer();
        ServerPlayerEntity player = newPlayer();
        server.give(player, "acbl:hidden_blade", 1, false);
        victim.func_70107_b(player.func_226277_ct_(), 64.0D, 2.5D);
        // At 180 the victim faces the player and survives. At 0 it is struck.
        victim.field_70177_z = 180.0F;
        press(player, "assassinate");
        assertTrue(victim.func_70089_S());
        victim.field_70177_z = 0.0F;
        press(player, "assassinate");
        assertFalse(victim.func_70089_S());
        // A player kill gives 8 stealth, not the 15 a mob gives.
        assertEquals(8D, stealth(player), 0D);
    }

    @Test
    public void eagleVisionMakesLivingNonPlayersWithin15GlowThenCoolsDown() {
        ServerPlayerEntity player = newPlayer();
        // Mobs at 14 and 17 fall on either side of the 15 in the test's name.
        MobEntity near = mob(player, 14);
        MobEntity far = mob(player, 17);
        ServerPlayerEntity other = newPlayer();
        // The other player is also within range, but only non-players may glow.
        other.func_70107_b(player.func_226277_ct_(), 64.0D, 5.5D);
        press(player, "eagle_vision");
        assertTrue(near.func_70644_a(Effects.field_188423_x));
        assertFalse(far.func_70644_a(Effects.field_188423_x) || other.func_70644_a(Effects.field_188423_x));
        // The cooldown effect lasts 300 ticks. While it runs, the second press gives a new mob no
        // glow.
        assertEquals(300, player.func_70660_b(EffectLoader.cooldown.get()).getDuration());
        MobEntity later = mob(player, 3);
        press(player, "eagle_vision");
        assertFalse(later.func_70644_a(Effects.field_188423_x));
    }

    @Test
    public void hookBladeSwapsWithAMobWhenSprintingOrJumpsAtABlock() {
        ServerPlayerEntity player = newPlayer();
        server.give(player, "acbl:hook_blade", 1, false);
        MobEntity mob = mob(player, 2);
        double x = player.func_226277_ct_();
        press(player, "hook_blade");
        // Without sprinting, the press leaves func_226281_cx_ at the 0.5 set by newPlayer.
        assertEquals(0.5D, player.func_226281_cx_(), 0D);
        player.func_70031_b(true);
        press(player, "hook_blade");
        // Sprinting swaps the two: the player goes to the mob's 2.0 and the mob to 0.0.
        assertEquals(2.0D, player.func_226281_cx_(), 0D);
        assertEquals(0.0D, mob.func_226281_cx_(), 0D);
        // The swap also takes 2 of the creeper's 20 health.
        assertEquals(18.0F, mob.func_110143_aJ(), 0F);
        assertTrue(player.func_184811_cZ().func_185141_a(ItemLoader.hookBlade.get()));

        player.func_70031_b(false);
        // Twenty ticks pass, so the swap's cooldown no longer blocks the next press.
        server.tick(20);
        player.func_70107_b(x, 64.0D, 0.5D);
        player.field_70170_p.func_180501_a(new BlockPos(x, 65.0D, 2.5D), Blocks.field_150347_e.func_176223_P(), 3);
        // With the mob removed, the press aims at the placed block and no swap happens.
        mob.func_70106_y();
        press(player, "hook_blade");
        assertTrue(player.func_70644_a(Effects.field_76430_j));
        // The jump must leave the motion's field_72448_b above 0.4.
        assertTrue(player.func_213322_ci().field_72448_b > 0.4D);
        // While the blade cools down, a hook does not break a fall.
        player.field_70143_R = 5.0F;
        press(player, "hook_blade");
        assertEquals(5.0F, player.field_70143_R, 0F);
    }

    @Test
    public void offHandKeyUsesEachOffHandItemOnceOrStrikesWithTheBlade() {
        ServerPlayerEntity player = newPlayer();
        ItemStack bullets = server.give(player, "acbl:bullet", 5, false);
        server.give(player, "acbl:hidden_gun", 1, true);
        press(player, "left_hand");
        // One off-hand gun shot uses exactly one of the five bullets.
        assertEquals(4, bullets.func_190916_E());
        // The gun then goes on cooldown, so further presses would not fire at once.
        assertTrue(player.func_184811_cZ().func_185141_a(ItemLoader.hiddenGun.get()));

        server.give(player, "acbl:phantom_blade", 1, true);
        press(player, "left_hand");
        // The press turns the off-hand phantom blade into phantomBladeHidden.
        assertEquals(ItemLoader.phantomBladeHidden.get(), player.func_184592_cb().func_77973_b());
        server.give(player, "acbl:deadly_poison_dart", 1, false);
        press(player, "left_hand");
        // With a deadly dart in the main hand, the press stores "deadly" under the dart key of the
        // off-hand item's tag.
        assertEquals("deadly", player.func_184592_cb().func_77978_p().func_74779_i("dart"));

        server.give(player, "acbl:lethargic_blow_arrow", 1, false);
        server.give(player, "acbl:blowpipe", 1, true);
        press(player, "left_hand");
        // A blowpipe with a lethargic arrow goes on cooldown after its use.
        assertTrue(player.func_184811_cZ().func_185141_a(ItemLoader.blowpipe.get()));

        server.give(player, "acbl:hidden_blade", 1, true);
        MobEntity mob = mob(player, 2);
        press(player, "left_hand");
        // the melee hit with the empty main hand (1) and the off-hand blade (4)
        assertEquals(15.0F, mob.func_110143_aJ(), 0F);
    }

    @Test
    public void defenceCancelsHitsAndArmsTheCounterWhichStrikesTheAttacker() {
        ServerPlayerEntity player = newPlayer();
        press(player, "defense");
        IDefensiveCounter dc = counter(player);
        // Defence sets invincibleTime to 60 ticks and applies field_76421_d to the player.
        assertEquals(60, dc.geter().func_74762_e("invincibleTime"));
        assertTrue(player.func_70644_a(Effects.field_76421_d));
        MobEntity mob = mob(player, 2);
        player.func_70097_a(new EntityDamageSource("mob", mob), 3.0F);
        // The 3-damage hit is cancelled and health stays at 20.
        assertEquals(20.0F, player.func_110143_aJ(), 0F);
        // The cancelled hit records the attacker's UUID, and the attacker is made to glow.
        assertEquals(mob.func_110124_au(), dc.geter().func_186857_a("attackerUUID"));
        assertTrue(mob.func_70644_a(Effects.field_188423_x));
        // no weapon anywhere: the counter does 1
        press(player, "counter");
        assertEquals(19.0F, mob.func_110143_aJ(), 0F);
        // The counter uses up counterTime and leaves 0.
        assertEquals(0, dc.geter().func_74762_e("counterTime"));
        // a second defence waits for the cooldown (100 ticks)
        server.tick(60);
        press(player, "defense");
        // After only 60 ticks invincibleTime is still 0, so the defence was refused.
        assertEquals(0, dc.geter().func_74762_e("invincibleTime"));
        server.tick(40);
        press(player, "defense");
        MobEntity big = mob(player, 2);
        // 200 max health keeps the big mob alive, so the blade counter's damage shows: 200 to 140,
        // a 60 hit.
        big.func_110148_a(Attributes.field_233818_a_).func_111128_a(200.0D);
        big.func_70606_j(200.0F);
        player.func_70097_a(new EntityDamageSource("mob", big), 3.0F);
        server.give(player, "acbl:hidden_blade", 1, false);
        press(player, "counter");
        assertEquals(140.0F, big.func_110143_aJ(), 0F);
        big.func_70606_j(100.0F);
        press(player, "counter");
        // At 100 health the next counter kills the mob outright.
        assertFalse(big.func_70089_S());
    }

    @Test
    public void killingVillagersWarnsTwiceThenKillsThePlayer() {
        ServerPlayerEntity player = newPlayer();
        // Kills 1 and 2 bring the first warning, kill 3 the last warning, and kill 4 kills the
        // player, so no message is checked for kill 4.
        for (int kill = 1; kill <= 4; kill++) {
            LivingEntity villager = (LivingEntity) server.spawn(player, "minecraft:villager", 2, false);
            villager.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
            assertFalse(villager.func_70089_S());
            if (kill < 4) {
                assertEquals(kill < 3 ? "Do not kill civilians." : "Kill one more civilian and you will pay for it.", lastMessage(player));
            }
        }
        assertFalse(player.func_70089_S());
        // The player's EventKillVillager.amount attribute value ends at 0.
        assertEquals(0.0D, player.func_110148_a(acbl.event.EventKillVillager.amount).func_111126_e(), 0D);
    }

    @Test
    public void welcomeOnLogin() {
        ServerPlayerEntity player = newPlayer();
        // The welcome is the very first message a new player receives.
        assertEquals("Welcome, assassin.", player.receivedMessages.get(0).getString());
    }

    @Test
    public void tridentInHandSetsReachAndLettingGoRestoresIt() {
        ServerPlayerEntity player = newPlayer();
        server.give(player, "acbl:poseidons_trident", 1, false);
        // The reach changes only after a tick with the trident held.
        server.tick(1);
        assertEquals(20.0D, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0.0D);
        player.func_184611_a(Hand.MAIN_HAND, net.minecraft.item.ItemStack.field_190927_a);
        server.tick(1);
        // Emptying the hand brings the reach back from 20 to 5 on the next tick.
        assertEquals(5.0D, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0.0D);
    }

    @Test
    public void playerAgainstAWallClimbsUnlessBlockedAbove() {
        ServerPlayerEntity player = newPlayer();
        player.field_70123_F = true;
        server.tick(1);
        // With field_70123_F set, one tick moves func_226278_cu_ to 64.114514, checked to within
        // 1e-9.
        assertEquals(64.114514D, player.func_226278_cu_(), 1e-9);
        BlockPos above = new BlockPos(player.func_226277_ct_(), 66.2D, player.func_226281_cx_());
        player.field_70170_p.func_180501_a(above, Blocks.field_150347_e.func_176223_P(), 3);
        server.tick(1);
        // With a block placed at 66.2, the next tick leaves the value where it was.
        assertEquals(64.114514D, player.func_226278_cu_(), 1e-9);
        // Cleared so the flag does not carry into ticks run by later tests on the shared server.
        player.field_70123_F = false;
    }

    @Test
    public void defenceTimersCountDownAndTheAttackerIsForgotten() {
        ServerPlayerEntity player = newPlayer();
        IDefensiveCounter dc = counter(player);
        dc.setInvincibleTime(2);
        dc.setCounterTime(1);
        dc.setAttackerUUID(java.util.UUID.randomUUID());
        server.tick(1);
        assertEquals(1, dc.geter().func_74762_e("invincibleTime"));
        // After one tick the timers read 1 and 0, but the attacker UUID is still set.
        assertEquals(0, dc.geter().func_74762_e("counterTime"));
        assertFalse(CapabilityDefensiveCounter.DCUUID.equals(dc.geter().func_186857_a("attackerUUID")));
        server.tick(1);
        assertEquals(0, dc.geter().func_74762_e("invincibleTime"));
        // The UUID falls back to DCUUID on the tick invincibleTime reaches 0, not when counterTime
        // did.
        assertTrue(CapabilityDefensiveCounter.DCUUID.equals(dc.geter().func_186857_a("attackerUUID")));
        // with a trident carried and the eyes in water (a haystack's, waterlogged) too
        server.give(player, "acbl:poseidons_trident", 1, false);
        // The haystack is placed at the player's func_226280_cw_ height.
        player.field_70170_p.func_180501_a(new BlockPos(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_()),
                acbl.block.BlockLoader.haystack.get().func_176223_P(), 3);
        dc.setInvincibleTime(1);
        server.tick(1);
        // Even then, the timer still counts down from 1 to 0.
        assertEquals(0, dc.geter().func_74762_e("invincibleTime"));
    }
}
