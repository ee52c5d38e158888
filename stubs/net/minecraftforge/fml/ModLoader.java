// Stand-in for Forge's mod loader (net.minecraftforge.fml.ModLoader): reads mods.toml, builds the mods and runs the loading steps.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import mezz.jei.JustEnoughItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ModLifecycleEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModLoader {

    private static boolean loaded;
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> MOD_INSTANCES = new LinkedHashMap<>();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static IEventBus forgeBus;

    /**
     * Loads every mod named in a META-INF/mods.toml on the class path: scans the class-path root holding
     * that file, constructs the @Mod class inside its loading context, registers the @Mod.EventBusSubscriber
     * classes (both sides), loads the mod's language and config file (config/&lt;file&gt;, written with the
     * defaults when missing), fires the registry events (blocks, items, then the rest), EntityAttributeCreationEvent (its entries go to
     * GlobalEntityTypeAttributes), FMLCommonSetupEvent,
     * FMLClientSetupEvent, InterModEnqueueEvent and InterModProcessEvent, running the work each queued,
     * and then starts JEI (which calls the @JEIPlugin classes).
     * A second call does nothing.
     */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModLoader.class.getClassLoader();
        }
        Map<String, List<Class<?>>> modsAndClasses = new LinkedHashMap<>();
        List<Class<?>> allClasses = new ArrayList<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                List<Class<?>> classes = scanRoot(toml, loader);
                allClasses.addAll(classes);
                for (String modId : readModIds(toml)) {
                    modsAndClasses.put(modId, classes);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
        }
        if (modsAndClasses.isEmpty()) {
            throw new IllegalStateException("No mod found: no META-INF/mods.toml with a modId on the class path");
        }
        CapabilityManager.INSTANCE.addInjectTargets(allClasses);

        // ForgeMod gets a bus that is kept out of MOD_BUSES, so it receives only the registry
        // events and getModEventBus("forge") gives null, unlike Forge, where forge is itself a
        // loaded mod.
        forgeBus = new EventBus();
        new ForgeMod(forgeBus);

        for (Map.Entry<String, List<Class<?>>> mod : modsAndClasses.entrySet()) {
            constructMod(mod.getKey(), mod.getValue());
        }
        for (String modId : MOD_BUSES.keySet()) {
            LanguageMap.loadModLanguage(modId);
        }
        loadConfigFiles();

        for (IForgeRegistry<?> registry : ForgeRegistries.getRegistriesInOrder()) {
            fireRegistry(registry);
        }
        Map<EntityType<? extends LivingEntity>, AttributeModifierMap> attributes = new LinkedHashMap<>();
        for (Map.Entry<String, IEventBus> mod : MOD_BUSES.entrySet()) {
            withContext(mod.getKey(), mod.getValue(), () -> mod.getValue().post(new EntityAttributeCreationEvent(attributes)));
        }
        attributes.forEach(GlobalEntityTypeAttributes::put);

        // Each mod's event is posted one mod after another on this thread, unlike Forge, which
        // sends these setup events to mods in parallel; work each mod enqueued runs afterwards, in
        // mod order.
        fireLifecycle(FMLCommonSetupEvent::new);
        // Client setup fires every time in this stub, unlike Forge, which posts
        // FMLClientSetupEvent only on the physical client and FMLDedicatedServerSetupEvent on a
        // dedicated server; this stub never posts the latter.
        fireLifecycle(FMLClientSetupEvent::new);
        fireLifecycle(InterModEnqueueEvent::new);
        fireLifecycle(InterModProcessEvent::new);
        JustEnoughItems.start(allClasses);
    }

    private static void constructMod(String modId, List<Class<?>> classes) {
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = annotation(c, Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = c;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") found");
        }
        IEventBus bus = new EventBus();
        MOD_BUSES.put(modId, bus);
        Class<?> finalModClass = modClass;
        withContext(modId, bus, () -> {
            try {
                MOD_INSTANCES.put(modId, finalModClass.getDeclaredConstructor().newInstance());
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Failed to construct mod " + modId, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + modId, e);
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = annotation(c, Mod.EventBusSubscriber.class);
                // Only modid filters here and the Dist list in value() is ignored, so every
                // subscriber is registered, unlike Forge, which registers one only when the
                // running side is in that list.
                if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) {
                    continue;
                }
                if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    bus.register(c);
                } else {
                    MinecraftForge.EVENT_BUS.register(c);
                }
            }
        });
    }

    private static <A extends java.lang.annotation.Annotation> A annotation(Class<?> c, Class<A> type) {
        try {
            return c.getAnnotation(type);
        } catch (LinkageError | RuntimeException e) {
            return null;
        }
    }

    /**
     * Reads each mod's config file from the config directory (system property forge.configDir, else
     * config/); a missing file is first written with the defaults. Called at loading, and again by the
     * host when a file has changed, as Forge re-reads a changed config file.
     */
    public static synchronized void loadConfigFiles() {
        Path dir = Paths.get(System.getProperty("forge.configDir", "config"));
        // Every config type, SERVER included, is read from this one directory, unlike Forge, which
        // loads SERVER configs from the world's serverconfig folder when a server starts.
        for (ModConfig config : CONFIGS) {
            Path file = dir.resolve(config.getFileName());
            if (!Files.isRegularFile(file)) {
                try {
                    Files.createDirectories(dir);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot create " + dir, e);
                }
                config.save(file);
            }
            config.load(file);
        }
    }

    private static <V> void fireRegistry(IForgeRegistry<V> registry) {
        RegistryEvent.Register<V> event = new RegistryEvent.Register<>(registry);
        forgeBus.post(event);
        for (Map.Entry<String, IEventBus> mod : MOD_BUSES.entrySet()) {
            withContext(mod.getKey(), mod.getValue(), () -> mod.getValue().post(event));
        }
    }

    private static void fireLifecycle(Supplier<? extends ModLifecycleEvent> factory) {
        List<ModLifecycleEvent> events = new ArrayList<>();
        for (Map.Entry<String, IEventBus> mod : MOD_BUSES.entrySet()) {
            ModLifecycleEvent event = factory.get();
            events.add(event);
            withContext(mod.getKey(), mod.getValue(), () -> mod.getValue().post(event));
        }
        int i = 0;
        for (Map.Entry<String, IEventBus> mod : MOD_BUSES.entrySet()) {
            ModLifecycleEvent event = events.get(i++);
            withContext(mod.getKey(), mod.getValue(), event::runEnqueuedWork);
        }
    }

    private static void withContext(String modId, IEventBus bus, Runnable action) {
        ModLoadingContext.setActive(modId, bus);
        try {
            action.run();
        } finally {
            ModLoadingContext.clearActive();
        }
    }

    private static List<String> readModIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        try (Reader r = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(r).get("mods");
            for (Config mod : mods) {
                ids.add(mod.get("modId"));
            }
        }
        return ids;
    }

    /** Every loadable class in the class-path root (directory or jar) that holds the given mods.toml. */
    private static List<Class<?>> scanRoot(URL toml, ClassLoader loader) throws IOException {
        List<String> names = new ArrayList<>();
        String protocol = toml.getProtocol();
        if (protocol.equals("file")) {
            Path root;
            try {
                root = Paths.get(toml.toURI()).getParent().getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
                });
            }
        } else if (protocol.equals("jar")) {
            String spec = toml.getPath();
            String jarPath = spec.substring("file:".length(), spec.indexOf("!/"));
            try (JarFile jar = new JarFile(java.net.URLDecoder.decode(jarPath, "UTF-8"))) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    String n = e.nextElement().getName();
                    if (n.endsWith(".class")) {
                        names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("module-info") || name.endsWith("package-info")) {
                continue;
            }
            try {
                // Annotations are found by loading every class in the root, without running static
                // initializers, unlike Forge, which reads them from scanned bytecode without
                // loading the classes.
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that cannot load is skipped
            }
        }
        return classes;
    }

    static synchronized void addConfig(ModConfig config) {
        CONFIGS.add(config);
    }

    /** The event bus of a loaded mod. */
    public static synchronized IEventBus getModEventBus(String modId) {
        return MOD_BUSES.get(modId);
    }

    /** The constructed @Mod object of a loaded mod. */
    public static synchronized Object getModInstance(String modId) {
        return MOD_INSTANCES.get(modId);
    }
}
