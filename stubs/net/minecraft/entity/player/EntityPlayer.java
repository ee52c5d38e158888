// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayer: the 1.12 name of a player, between PlayerEntity and EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public abstract class EntityPlayer extends PlayerEntity {
    protected EntityPlayer(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }
}
