// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks (helpers for modded network traffic).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {

    /** The packet that spawns entity on the client: Forge's SpawnEntity message. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new FMLPlayMessages.SpawnEntity();
    }
}
