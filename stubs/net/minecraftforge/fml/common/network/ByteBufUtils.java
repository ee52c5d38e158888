// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.ByteBufUtils (writes and reads game values in a message's bytes).
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One process holds both sides, so a tag is kept in a table and only its number goes into the
 * bytes (as the stand-in's PacketBuffer keeps its values).
 */
public class ByteBufUtils {
    private static final Map<Integer, NBTTagCompound> TAGS = new HashMap<>();
    private static int next;

    /** Writes the tag (null allowed). */
    public static synchronized void writeTag(ByteBuf buf, NBTTagCompound tag) {
        if (tag == null) {
            buf.writeInt(-1);
            return;
        }
        TAGS.put(next, tag);
        buf.writeInt(next++);
    }

    /** Reads a tag written by writeTag. */
    public static synchronized NBTTagCompound readTag(ByteBuf buf) {
        int id = buf.readInt();
        return id < 0 ? null : TAGS.remove(id);
    }
}
