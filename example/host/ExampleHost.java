package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/**
 * The example host: loads the mod as Forge would, starts a server with one world, logs a player in
 * and hands each typed /command to the server as that player. What the player is sent is printed.
 */
public class ExampleHost {

    public static void main(String[] args) throws IOException {
        ModLoader.loadMods();
        MinecraftServer server = MinecraftServer.startServer();
        String name = args.length > 0 ? args[0] : "Player";
        ServerPlayerEntity player = server.logIn(name);
        System.out.println("Logged in as " + name + ". Type /assassinlevel, /assassinxp ... (end of input quits)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.startsWith("/")) {
                server.runCommand(player, line);
            }
        }
    }
}
