// Stand-in for Minecraft 1.16.5's net.minecraft.server.MinecraftServer (the server: its world, players and commands), plus the host's calls that play its part.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/**
 * One server per process, started by {@link #startServer()}. It has one world, the overworld, and
 * the players logged in through {@link #logIn(String)}; a logged-in player owns the server, as in
 * single-player, so it gets permission level 4.
 */
public class MinecraftServer implements ICommandSender {
    private static MinecraftServer running;

    private final ServerWorld overworld;
    private final Commands commands = new Commands();
    private final List<ServerPlayerEntity> players = new ArrayList<>();
    private final Map<String, ServerPlayerEntity> playersByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    protected MinecraftServer() {
        this.overworld = new ServerWorld(this, World.field_234918_g_);
    }

    /**
     * Starts the server, once: loads the mods (if not loaded yet), makes the overworld and the command
     * dispatcher, then posts RegisterCommandsEvent and FMLServerStartingEvent on the Forge bus.
     * Later calls return the running server.
     */
    public static synchronized MinecraftServer startServer() {
        if (running != null) {
            return running;
        }
        ModLoader.loadMods();
        running = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(running.commands.func_197054_a()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(running));
        return running;
    }

    /** The world of the given dimension; only the overworld exists, other keys give null. */
    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return dimension == overworld.func_234923_W_() ? overworld : null;
    }

    /** The players logged in, in login order. */
    public List<ServerPlayerEntity> getPlayers() {
        return Collections.unmodifiableList(new ArrayList<>(players));
    }

    /** The logged-in player of that name (any case), or null. */
    @Nullable
    public ServerPlayerEntity getPlayerByName(String name) {
        return playersByName.get(name);
    }

    /**
     * Logs a player in: a new ServerPlayerEntity (its capabilities attached as for any entity) stands at
     * the centre of the world's spawn block, joins the world and the player list with permission level 4,
     * and PlayerEvent.PlayerLoggedInEvent is posted.
     */
    public ServerPlayerEntity logIn(String name) {
        if (playersByName.containsKey(name)) {
            throw new IllegalStateException("A player named " + name + " is already logged in");
        }
        ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, name);
        player.permissionLevel = 4;
        BlockPos spawn = overworld.func_241135_u_();
        player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
        overworld.func_217376_c(player);
        players.add(player);
        playersByName.put(name, player);
        Minecraft.setPlayer(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Runs a typed command line as the player (a leading '/' is optional). A line that does not parse
     * sends its error to the player and gives 0.
     *
     * @return the command's result
     */
    public int runCommand(ServerPlayerEntity player, String line) {
        return commands.func_197059_a(new CommandSource(this, player, player.permissionLevel), line);
    }

    /**
     * Brings a player back (after death, or on leaving the End when conqueredEnd): a new player object of
     * the same name and id, its capabilities attached, then PlayerEvent.Clone(new, old, wasDeath =
     * !conqueredEnd) is posted, the new player takes the old one's place in the world and the player list
     * (at its respawn point if it has one, else at the world spawn), and PlayerEvent.PlayerRespawnEvent
     * is posted.
     */
    public ServerPlayerEntity respawn(ServerPlayerEntity dead, boolean conqueredEnd) {
        String name = dead.getPlayerName();
        ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, name, dead.func_110124_au());
        player.permissionLevel = dead.permissionLevel;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, !conqueredEnd));
        BlockPos spawn = dead.func_241140_K_() != null ? dead.func_241140_K_() : overworld.func_241135_u_();
        player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
        overworld.removeEntity(dead);
        overworld.func_217376_c(player);
        int index = players.indexOf(dead);
        if (index >= 0) {
            players.set(index, player);
        } else {
            players.add(player);
        }
        playersByName.put(name, player);
        Minecraft.setPlayer(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
        return player;
    }

    /** getServer (1.12, as a command sender): the server itself. */
    @Override
    public MinecraftServer func_184102_h() {
        return this;
    }

    /** getOnlinePlayerNames (1.12) */
    public String[] func_71213_z() {
        return playersByName.keySet().toArray(new String[0]);
    }
}
