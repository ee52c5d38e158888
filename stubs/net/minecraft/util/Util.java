// Stand-in for Minecraft 1.16.5's net.minecraft.util.Util (the nil UUID, sender of a message that has none).
package net.minecraft.util;

import java.util.UUID;

public class Util {
    /** DUMMY_UUID: the nil UUID, the sender id of a message with no sender. */
    public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
