// Stand-in for Minecraft 1.12's net.minecraft.client.entity.EntityPlayerSP (the client's own player): here the client's player is the server's player, so it stands between EntityPlayer and EntityPlayerMP.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityPlayerSP extends EntityPlayer {
    protected EntityPlayerSP(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    /** isRowingBoat: the stand-in has no boats to ride. */
    public boolean func_184838_M() {
        return false;
    }
}
