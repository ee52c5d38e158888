// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketCustomSound (tells a client to play a sound by name).
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;

public class SPacketCustomSound implements IPacket<Object> {
    public final String soundName;
    public final SoundCategory category;
    public final double x;
    public final double y;
    public final double z;
    public final float volume;
    public final float pitch;

    public SPacketCustomSound(String soundNameIn, SoundCategory categoryIn, double xIn, double yIn, double zIn, float volumeIn, float pitchIn) {
        this.soundName = soundNameIn;
        this.category = categoryIn;
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
        this.volume = volumeIn;
        this.pitch = pitchIn;
    }
}
