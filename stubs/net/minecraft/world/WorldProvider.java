// Stand-in for Minecraft 1.12's net.minecraft.world.WorldProvider (what kind of dimension a world is).
package net.minecraft.world;

import javax.annotation.Nullable;

public class WorldProvider {
    private final World world;

    public WorldProvider(World world) {
        this.world = world;
    }

    /** getDimensionType: the overworld's type for the overworld; no other kind exists here, so null. */
    @Nullable
    public DimensionType func_186058_p() {
        return world.func_234923_W_() == DimensionType.OVERWORLD.key ? DimensionType.OVERWORLD : null;
    }
}
