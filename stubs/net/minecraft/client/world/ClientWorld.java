// Stand-in for Minecraft 1.16.5's net.minecraft.client.world.ClientWorld (the client's copy of the world): here a remote view that reads the server's world.
package net.minecraft.client.world;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Client and server share one process and one world, so the client's copy reads the server's blocks
 * and entities; being remote (field_72995_K), code that runs on the client leaves the world to the
 * server, as in the game.
 */
public class ClientWorld extends World {
    private final World server;

    public ClientWorld(World server) {
        super(server.func_234923_W_(), true);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server.func_73046_m();
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return server.func_180495_p(pos);
    }

    @Override
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return server.func_72839_b(except, box);
    }
}
