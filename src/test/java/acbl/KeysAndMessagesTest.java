package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeMod;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 6 and 23 to 31: the mod's keys, messages and 1.12 handlers, run through the host. */
public class KeysAndMessagesTest {
    private static MinecraftServer server;
    private static int players;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
    }

    /** A new player, alone at its own spot far from the others. */
    private static ServerPlayerEntity newPlayer() {
        ServerPlayerEntity player = server.logIn("Keys" + players);
        player.func_70107_b(10000.5D + 100 * players++, 64.0D, 0.5D);
        return player;
    }

    private static IDefensiveCounter counter(PlayerEntity player) {
        return player.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
    }

    @Test
    public void welcomeOnLogin() {
        ServerPlayerEntity player = newPlayer();
        assertEquals("Welcome, assassin.", player.receivedMessages.get(0).getString());
    }

    @Test
    public void tridentInHandSetsReachAndLettingGoRestoresIt() {
        ServerPlayerEntity player = newPlayer();
        server.give(player, "acbl:poseidons_trident", 1, false);
        server.tick(1);
        assertEquals(20.0D, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0.0D);
        player.func_184611_a(Hand.MAIN_HAND, net.minecraft.item.ItemStack.field_190927_a);
        server.tick(1);
        assertEquals(4.0D, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0.0D);
    }

    @Test
    public void playerAgainstAWallClimbsUnlessBlockedAbove() {
        ServerPlayerEntity player = newPlayer();
        player.field_70123_F = true;
        server.tick(1);
        assertEquals(64.114514D, player.func_226278_cu_(), 1e-9);
        BlockPos above = new BlockPos(player.func_226277_ct_(), 66.2D, player.func_226281_cx_());
        player.field_70170_p.func_180501_a(above, Blocks.field_150347_e.func_176223_P(), 3);
        server.tick(1);
        assertEquals(64.114514D, player.func_226278_cu_(), 1e-9);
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
        assertEquals(0, dc.geter().func_74762_e("counterTime"));
        assertFalse(CapabilityDefensiveCounter.DCUUID.equals(dc.geter().func_186857_a("attackerUUID")));
        server.tick(1);
        assertEquals(0, dc.geter().func_74762_e("invincibleTime"));
        assertTrue(CapabilityDefensiveCounter.DCUUID.equals(dc.geter().func_186857_a("attackerUUID")));
    }
}
