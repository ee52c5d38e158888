// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.ServerPlayerEntity (the server's side of a logged-in player; its respawn point).
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends EntityPlayerMP {
    private RegistryKey<World> respawnDimension = World.field_234918_g_;
    private BlockPos respawnPosition;

    public ServerPlayerEntity(ServerWorld world, String name) {
        this(world, name, UUID.randomUUID());
    }

    /** A player with a given id (a respawned player keeps the old one's). */
    public ServerPlayerEntity(ServerWorld world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    /** setGameType (host use, as /gamemode): creative or survival. */
    public void func_71033_a(GameType gameType) {
        creative = gameType == GameType.CREATIVE;
    }

    /** func_241140_K_: the respawn (bed) position, or null when none is set. */
    public BlockPos func_241140_K_() {
        return respawnPosition;
    }

    /** setRespawnPosition (a bed or anchor used, or /spawnpoint): the dimension and block to come back to; a null block clears it. */
    public void func_242111_a(RegistryKey<World> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.respawnDimension = pos == null ? World.field_234918_g_ : dimension;
        this.respawnPosition = pos;
    }

    /** func_241141_L_: the dimension of the respawn position (the overworld unless set). */
    public RegistryKey<World> func_241141_L_() {
        return respawnDimension;
    }

}
