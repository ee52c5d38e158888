// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent (a named sound; nothing plays here).
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + name + "]";
    }
}
