/*
 * Drives one logged-in player from standard input until end of input. Lines starting with a slash
 * go to the server as that player's command. Other non-blank lines are split on whitespace and
 * handed to act, which dispatches on the first word and prints what the server call returns. The
 * player's name is the first program argument, or "Player" without one, and the player is looked
 * up by that name afresh for every line. A runtime failure in an action is printed with a "!"
 * prefix and the loop goes on.
 */
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModLoader;

import org.lwjgl.input.Keyboard;

/**
 * The example host: loads the mod as Forge would, starts a server with one world, logs a player in
 * and hands each typed /command to the server as that player. What the player is sent is printed.
 */
public class ExampleHost {

    public static void main(String[] args) throws IOException {
        // Loading comes before startServer, so the server starts with the mods already loaded.
        ModLoader.loadMods();
        MinecraftServer server = MinecraftServer.startServer();
        String name = args.length > 0 ? args[0] : "Player";
        server.logIn(name);
        System.out.println("Logged in as " + name + ". Type /commands or give, use, release, spawn, hit, move, place, fall, respawn, interact, useblock, click, slot, tick, status, key, generate, block (end of input quits)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // readLine returns null only at end of input, which is the one way out of the loop.
        while ((line = in.readLine()) != null) {
            // Looked up by name on every line rather than kept from logIn, so each action uses
            // whatever entity the server holds under that name at that moment.
            ServerPlayerEntity player = server.getPlayerByName(name);
            if (line.startsWith("/")) {
                server.runCommand(player, line);
            } else if (!line.isBlank()) {
                try {
                    // Trimming first keeps leading spaces from producing an empty first word: "
                    // give acbl:bomb 2" splits into give, acbl:bomb and 2.
                    act(server, player, line.trim().split("\\s+"));
                } catch (RuntimeException e) {
                    // Catches bad numbers and missing words alike, such as a bare "give" failing
                    // on w[1], so one bad line does not end the session.
                    System.out.println("! " + e);
                }
            }
        }
        // a used Shrouds of Eden leaves a timer thread behind
        System.exit(0);
    }

    /**
     * One action of the player: give ID [COUNT] [offhand], use [offhand], release, spawn ID [DISTANCE]
     * [facing], hit, move FROM TO, place ID [DX DY DZ], fall N, respawn, interact, useblock X Y Z, click ID,
     * slot INDEX [right], tick [N], status, key NAME; and of the world: generate CHUNKX CHUNKZ, block X Y Z.
     */
    private static void act(MinecraftServer server, ServerPlayerEntity player, String[] w) {
        // The words after the action; for "give acbl:bomb 3 offhand" this is [acbl:bomb, 3,
        // offhand].
        List<String> args = Arrays.asList(w).subList(1, w.length);
        // One flag serves both words: give and use read it as the off hand, spawn reads it as
        // facing. Either word sets it for any action.
        boolean offhandOrFacing = args.contains("offhand") || args.contains("facing");
        // The first argument made only of digits and dots, or null. For "spawn minecraft:creeper
        // 3.5 facing" it is "3.5"; for "give x 2.5" Integer.parseInt then throws and main prints
        // the error.
        String number = args.stream().filter(a -> a.matches("[0-9.]+")).findFirst().orElse(null);
        switch (w[0]) {
        case "give":
            // Without a number, one item is given.
            System.out.println("gave " + server.give(player, w[1], number == null ? 1 : Integer.parseInt(number), offhandOrFacing));
            break;
        case "use":
            System.out.println("use: " + server.use(player, offhandOrFacing ? Hand.OFF_HAND : Hand.MAIN_HAND));
            break;
        case "spawn":
            // Without a number, the mob is spawned at distance 2.0; a null result is reported as
            // cancelled.
            Entity spawned = server.spawn(player, w[1], number == null ? 2.0D : Double.parseDouble(number), offhandOrFacing);
            System.out.println(spawned != null ? "spawned " + spawned : "spawn cancelled");
            break;
        case "hit":
            System.out.println("hit " + server.hit(player));
            break;
        case "release":
            server.release(player);
            break;
        case "move":
            server.move(player, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
            break;
        case "place":
            // Without all three offsets, the block goes at this position of the player.
            BlockPos at = player.func_233580_cy_();
            // The offsets apply only when all three are given; with one or two they are ignored.
            // Each is added to the matching coordinate of the player's position.
            if (w.length > 4) {
                at = new BlockPos(at.func_177958_n() + Integer.parseInt(w[2]), at.func_177956_o() + Integer.parseInt(w[3]),
                        at.func_177952_p() + Integer.parseInt(w[4]));
            }
            System.out.println("placed " + server.place(player, w[1], at) + " at " + at);
            break;
        case "respawn":
            server.respawn(player, false);
            break;
        case "fall":
            player.land(Float.parseFloat(w[1]));
            break;
        case "interact":
            System.out.println("interacted with " + server.interact(player));
            break;
        case "useblock":
            BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
            System.out.println("useblock: " + server.useBlock(player, pos));
            break;
        case "click":
            try {
                // IOException is checked, so it has to be caught here; main only catches runtime
                // exceptions. A false result means no button has that id.
                System.out.println(server.click(Integer.parseInt(w[1])) ? "clicked" : "! no such button");
            } catch (IOException e) {
                System.out.println("! " + e);
            }
            break;
        case "slot":
            // The word "right" anywhere after the slot index passes 1; otherwise 0 is passed.
            server.clickSlot(player, Integer.parseInt(w[1]), args.contains("right") ? 1 : 0);
            break;
        case "tick":
            // "tick" alone advances one tick and "tick 20" advances twenty; "tick 1.5" fails in
            // parseInt.
            server.tick(number == null ? 1 : Integer.parseInt(number));
            break;
        case "status":
            System.out.println(server.status(player));
            break;
        case "key":
            Minecraft mc = Minecraft.func_71410_x();
            // The word is tried as a keyboard key name only while that field of the client is
            // non-null. It is upper-cased with the ROOT locale so the lookup does not change with
            // the system language. When the field is null, or no key has that name, the word goes
            // to pressKey as a key binding instead.
            int typed = mc.field_71462_r != null ? Keyboard.getKeyIndex(w[1].toUpperCase(Locale.ROOT)) : Keyboard.KEY_NONE;
            if (typed != Keyboard.KEY_NONE) {
                // A false result from typeKey prints an empty line.
                System.out.println(mc.typeKey(typed) ? "typed " + w[1] : "");
            } else {
                System.out.println(mc.pressKey(w[1]) ? "pressed " + w[1] : "! no key binding " + w[1]);
            }
            break;
        case "generate":
            System.out.println(server.generate(Integer.parseInt(w[1]), Integer.parseInt(w[2])));
            break;
        case "block":
            System.out.println(server.block(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
            break;
        default:
            System.out.println("! unknown action " + w[0]);
        }
    }
}
