// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketCustomSound (tells a client to play a sound by name).
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;

public class SPacketCustomSound implements IPacket<Object> {
    public SPacketCustomSound(String soundNameIn, SoundCategory categoryIn, double xIn, double yIn, double zIn, float volumeIn, float pitchIn) {
    }
}
