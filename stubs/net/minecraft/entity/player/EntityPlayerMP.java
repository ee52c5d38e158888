// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayerMP: the 1.12 name of the server's player, between EntityPlayer and ServerPlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public abstract class EntityPlayerMP extends EntityPlayer {
    protected EntityPlayerMP(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }
}
