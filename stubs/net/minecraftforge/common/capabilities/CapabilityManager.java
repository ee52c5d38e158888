// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager (registers capability types and fills @CapabilityInject fields).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private final List<Class<?>> injectTargets = new ArrayList<>();

    private CapabilityManager() {
    }

    /** Creates the capability for type and fills every @CapabilityInject(type) static field of the known classes. */
    public synchronized <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName();
        if (providers.containsKey(name)) {
            throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
        }
        Capability<T> cap = new Capability<>(name, storage);
        providers.put(name, cap);
        for (Class<?> target : injectTargets) {
            inject(target, cap);
        }
    }

    /**
     * Host: the classes whose @CapabilityInject fields are filled (the loader passes every scanned mod class);
     * capabilities registered before are injected into them at once.
     */
    public synchronized void addInjectTargets(Collection<Class<?>> classes) {
        for (Class<?> target : classes) {
            injectTargets.add(target);
            for (Capability<?> cap : providers.values()) {
                inject(target, cap);
            }
        }
    }

    private static void inject(Class<?> target, Capability<?> cap) {
        Field[] fields;
        try {
            fields = target.getDeclaredFields();
        } catch (LinkageError e) {
            return;
        }
        for (Field f : fields) {
            CapabilityInject ann = f.getAnnotation(CapabilityInject.class);
            if (ann == null || !ann.value().getName().equals(cap.getName())) {
                continue;
            }
            if (!Modifier.isStatic(f.getModifiers())) {
                throw new IllegalStateException("@CapabilityInject on non-static field " + f);
            }
            try {
                f.setAccessible(true);
                f.set(null, cap);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot inject capability into " + f, e);
            }
        }
    }
}
