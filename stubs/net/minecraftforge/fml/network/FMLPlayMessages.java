// Stand-in for Forge's net.minecraftforge.fml.network.FMLPlayMessages (Forge's play-phase messages; SpawnEntity spawns a modded entity on the client).
package net.minecraftforge.fml.network;

import net.minecraft.network.IPacket;

public class FMLPlayMessages {

    /** The spawn message of one entity; client and server share one world here, so nothing is sent. */
    @SuppressWarnings("rawtypes")
    public static class SpawnEntity implements IPacket {
    }
}
