// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld (the server's world of one dimension).
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(dimension);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** The world's spawn point (where players without a bed of their own appear). */
    public BlockPos func_241135_u_() {
        return spawnPoint;
    }

}
