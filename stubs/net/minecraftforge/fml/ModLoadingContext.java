// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext (the mod being loaded right now, and where it registers configs).
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ThreadLocal<ModLoadingContext> CONTEXT = ThreadLocal.withInitial(() -> new ModLoadingContext(null, null));

    private final String modId;
    private final IEventBus modEventBus;

    ModLoadingContext(String modId, IEventBus modEventBus) {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    public static ModLoadingContext get() {
        return CONTEXT.get();
    }

    static void setActive(String modId, IEventBus bus) {
        CONTEXT.set(new ModLoadingContext(modId, bus));
    }

    static void clearActive() {
        CONTEXT.remove();
    }

    /** The active mod's event bus; the host calls this for FMLJavaModLoadingContext. */
    public IEventBus getModEventBus() {
        if (modEventBus == null) {
            throw new IllegalStateException("No mod is being loaded on this thread");
        }
        return modEventBus;
    }

    /**
     * Called with no mod being loaded on the thread, this stub throws IllegalStateException,
     * unlike Forge, which attaches the config to the minecraft mod container.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        ModLoader.addConfig(new ModConfig(type, spec, requireMod()));
    }

    private String requireMod() {
        if (modId == null) {
            throw new IllegalStateException("registerConfig called outside mod loading");
        }
        return modId;
    }
}
