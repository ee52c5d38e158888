// Stand-in for Forge's net.minecraftforge.fml.RegistryObject (a handle to a registry entry that is filled once registration has run).
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /** A handle for the entry called name in registry; filled now if the entry is already there. */
    public static <T, U> RegistryObject<T> of(ResourceLocation name, IForgeRegistry<U> registry) {
        RegistryObject<T> ret = new RegistryObject<>(name);
        ret.updateReference(registry);
        return ret;
    }

    /** Looks the entry up again in registry. */
    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    public boolean isPresent() {
        return value != null;
    }
}
