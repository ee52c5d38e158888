/*
 * Exercises the assassin level system on one shared host server. It covers the assassinlevel and
 * assassinxp commands, the capability's attach, save, load and respawn copy, exp from combat, and
 * the level, type and grade rules. State is read through a new AssassinLevelHelper each time. Exp
 * is added with increaseExp, with Integer.MAX_VALUE as the relevant level except in the test of
 * scaling. Each test logs in new players, named from a class-wide counter, so each starts with no
 * exp.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import acbl.api.IAssassinLevel.ExpType;
import acbl.capability.CapabilityLoader;
import acbl.command.CommandLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.RegisterCommandsEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** The assassin level system, run through the host as the game runs it. */
public class LevelSystemTest {
    private static MinecraftServer server;
    private static int players;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
    }

    private static ServerPlayerEntity newPlayer() {
        return server.logIn("Level" + players++);
    }

    private static String lastMessage(PlayerEntity player) {
        return player.receivedMessages.get(player.receivedMessages.size() - 1).getString();
    }

    private static AssassinLevelHelper level(PlayerEntity player) {
        return new AssassinLevelHelper(player);
    }

    @Test
    public void assassinLevelReportsTypeLevelExpAndGrade() {
        ServerPlayerEntity asker = newPlayer();
        ServerPlayerEntity other = newPlayer();
        // Integer.MAX_VALUE as the relevant level keeps the 16 from being scaled down.
        level(other).increaseExp(ExpType.STEALTH, 16D, Integer.MAX_VALUE);
        server.runCommand(other, "/assassinlevel");
        assertEquals("Type: Stealth, level: 2, exp: 16.0, grade: Recruit I", lastMessage(other));
        // Naming another player sends that player's report to the asker.
        server.runCommand(asker, "/assassinlevel " + other.getPlayerName());
        assertEquals("Type: Stealth, level: 2, exp: 16.0, grade: Recruit I", lastMessage(asker));
    }

    @Test
    public void assassinLevelAnswersASourceThatIsNoPlayerWithAnError() {
        Commands commands = new Commands();
        // Registers the mod's commands on a private dispatcher, so errors can be caught by the
        // overriding source below.
        CommandLoader.onServerStaring(new RegisterCommandsEvent(commands.func_197054_a()));
        List<String> errors = new ArrayList<>();
        Entity mob = server.spawn(newPlayer(), "minecraft:creeper", 2, false);
        // the console without an argument, and a mob selecting itself
        for (Object[] sourceAndLine : new Object[][] {{null, "/assassinlevel"}, {mob, "/assassinlevel @s"}}) {
            // Permission level 4, and the overridden func_197021_a, collect each error text in
            // order of the runs.
            commands.func_197059_a(new CommandSource(server, (Entity) sourceAndLine[0], 4) {
                @Override
                public void func_197021_a(ITextComponent message) {
                    errors.add(message.getString());
                }
            }, (String) sourceAndLine[1]);
        }
        // The console gets the first message, and the creeper selecting itself gets the second.
        assertEquals(List.of("A player is required to run this command here", "No player was found"), errors);
    }

    @Test
    public void assassinXpGrantsReportsAndRejects() {
        ServerPlayerEntity sender = newPlayer();
        ServerPlayerEntity target = newPlayer();
        server.runCommand(sender, "/assassinxp " + target.getPlayerName());
        // Granting to a named player gives it 20 stealth.
        assertEquals(20D, level(target).stealth, 0D);
        server.runCommand(sender, "/assassinxp");
        // With no argument the sender sees its own report, still Balance level 0, because nothing
        // was granted to it.
        assertEquals("Type: Balance, level: 0, exp: 0.0, grade: Recruit I", lastMessage(sender));
        server.runCommand(sender, "/assassinxp " + target.getPlayerName() + " more");
        // An extra argument brings back the usage line and grants nothing.
        assertEquals("/assassinxp [player]", lastMessage(sender));
        assertEquals(20D, level(target).stealth, 0D);
        // Below permission level 4 the command is not there for the sender.
        sender.permissionLevel = 3;
        // The run returns 0 and the target's stealth stays 20.
        assertEquals(0, server.runCommand(sender, "/assassinxp " + target.getPlayerName()));
        assertEquals(20D, level(target).stealth, 0D);
    }

    @Test
    public void capabilityIsAttachedSavedAndCopiedOnRespawn() {
        ServerPlayerEntity player = newPlayer();
        // Attached under acbl:assassin_exp.
        assertTrue(player.getAttachedCapabilities().containsKey(new ResourceLocation("acbl", "assassin_exp")));
        level(player).increaseExp(ExpType.MELEE, 90D, Integer.MAX_VALUE);
        level(player).increaseExp(ExpType.RANGED, 30D, Integer.MAX_VALUE);

        CompoundNBT saved = player.func_189511_e(new CompoundNBT());
        ServerPlayerEntity loaded = newPlayer();
        // Saving to NBT and reading the result into another player carries the melee exp across.
        loaded.func_70020_e(saved);
        assertEquals(90D, level(loaded).melee, 0D);

        // Death without keepInventory: every type loses a third.
        ServerPlayerEntity respawned = server.respawn(player, false);
        // 90 becomes 60 and 30 becomes 20, checked to within 1e-9.
        assertEquals(60D, level(respawned).melee, 1e-9);
        assertEquals(20D, level(respawned).ranged, 1e-9);
        // Leaving the End is no death: everything is copied.
        assertEquals(60D, level(server.respawn(respawned, true)).melee, 1e-9);
    }

    @Test
    public void keepInventoryKeepsAllExpOnDeath() {
        ServerPlayerEntity player = newPlayer();
        level(player).increaseExp(ExpType.HEALTH, 30D, Integer.MAX_VALUE);
        // The rule is set on the shared world and reset in finally, so later deaths still lose
        // exp.
        player.field_70170_p.func_82736_K().set(GameRules.field_223600_c, true);
        try {
            assertEquals(30D, level(server.respawn(player, false)).health, 0D);
        } finally {
            player.field_70170_p.func_82736_K().set(GameRules.field_223600_c, false);
        }
    }

    @Test
    public void fightingGivesExp() {
        ServerPlayerEntity player = newPlayer();
        CreeperEntity creeper = new CreeperEntity(EntityType.CREEPER, player.field_70170_p);
        player.field_70170_p.func_217376_c(creeper);

        player.func_70097_a(new EntityDamageSource("mob", creeper), 3F);
        // An entity's hit gives health exp equal to its 3 damage.
        assertEquals(3D, level(player).health, 0D);
        player.func_70097_a(new DamageSource("fall"), 3F);
        assertEquals("no entity, no exp", 3D, level(player).health, 0D);

        player.func_71059_n(creeper);
        // An attack gives 5 melee, and the projectile hit below gives 5 ranged.
        assertEquals(5D, level(player).melee, 0D);
        creeper.func_70097_a(new IndirectEntityDamageSource("arrow", player, player).func_76349_b(), 1F);
        assertEquals(5D, level(player).ranged, 0D);
        creeper.func_70097_a(DamageSource.func_76365_a(player), 1000F);
        assertEquals("a melee hit and a kill", 25D, level(player).melee, 0D);
    }

    @Test
    public void excludedDamageGivesNoExp() {
        ServerPlayerEntity player = newPlayer();
        CreeperEntity creeper = new CreeperEntity(EntityType.CREEPER, player.field_70170_p);
        player.field_70170_p.func_217376_c(creeper);
        // Each named damage type, whether taken or dealt, and even a killing assassinate hit,
        // leaves total exp at 0.
        for (String name : new String[] {"assassinate", "eden", "lightningBolt"}) {
            player.func_70097_a(new EntityDamageSource(name, creeper), 1F);
            creeper.func_70097_a(new EntityDamageSource(name, player), 1F);
        }
        creeper.func_70097_a(new EntityDamageSource("assassinate", player), 1000F);
        assertEquals(0D, level(player).getExp(), 0D);
    }

    @Test
    public void levelCurveHasThreeBands() {
        // Exp and expected level at each band edge: 6 and 7 cross to level 1, 351 and 352 to 16,
        // 393 and 394 to 17, 1506 and 1507 to 31, 1627 and 1628 to 32.
        long[][] expToLevel = {{6, 0}, {7, 1}, {351, 15}, {352, 16}, {393, 16}, {394, 17}, {1506, 30}, {1507, 31}, {1627, 31}, {1628, 32}};
        for (long[] row : expToLevel) {
            ServerPlayerEntity player = newPlayer();
            level(player).increaseExp(ExpType.MELEE, row[0], Integer.MAX_VALUE);
            assertEquals("exp " + row[0], row[1], level(player).getLevel());
        }
    }

    @Test
    public void typeNeedsAStrictlyHighestValue() {
        ServerPlayerEntity player = newPlayer();
        level(player).increaseExp(ExpType.RANGED, 10D, Integer.MAX_VALUE);
        assertEquals("Ranged", level(player).getType().getString());
        level(player).increaseExp(ExpType.HEALTH, 10D, Integer.MAX_VALUE);
        // A tie between 10 ranged and 10 health gives Balance. One more health exp breaks the tie.
        assertEquals("Balance", level(player).getType().getString());
        level(player).increaseExp(ExpType.HEALTH, 1D, Integer.MAX_VALUE);
        assertEquals("Health", level(player).getType().getString());
    }

    @Test
    public void gradeBandsSplitEachTenLevels() {
        // exp for levels 3, 4, 7 and 10
        double[] exps = {27, 40, 91, 160};
        String[] grades = {"Recruit I", "Recruit II", "Recruit III", "Trainee I"};
        for (int i = 0; i < exps.length; i++) {
            ServerPlayerEntity player = newPlayer();
            level(player).increaseExp(ExpType.STEALTH, exps[i], Integer.MAX_VALUE);
            assertEquals("exp " + exps[i], grades[i], level(player).getGrade().getString());
        }
        ServerPlayerEntity legend = newPlayer();
        // Setting 1e6 stealth directly skips increaseExp and reaches level 100 or more, which is
        // graded Legend.
        legend.getCapability(CapabilityLoader.ASSASSIN_LEVEL).ifPresent(c -> c.setStealth(1e6));
        assertTrue(level(legend).getLevel() >= 100);
        assertEquals("Legend", level(legend).getGrade().getString());
    }

    @Test
    public void expAboveTheRelevantLevelIsScaledDown() {
        ServerPlayerEntity player = newPlayer();
        level(player).increaseExp(ExpType.MELEE, 352D, Integer.MAX_VALUE);
        // 352 melee puts the player at level 16.
        assertEquals(16, level(player).getLevel());
        level(player).increaseExp(ExpType.STEALTH, 10D, 8);
        // With relevant level 8, half of the 10 stealth lands, leaving 5.
        assertEquals(5D, level(player).stealth, 1e-9);
        level(player).increaseExp(ExpType.HEALTH, 10D, 16);
        // With relevant level 16, equal to the player's own level, all 10 lands.
        assertEquals(10D, level(player).health, 0D);
    }
}
