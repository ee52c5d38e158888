// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability (a registered capability type with its storage and default factory).
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {

    /** Writes an instance of the capability to NBT and reads it back. */
    public interface IStorage<T> {
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }

    private final String name;
    private final IStorage<T> storage;
    private final Callable<? extends T> factory;

    Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
        this.name = name;
        this.storage = storage;
        this.factory = factory;
    }

    /** The capability type's class name. */
    public String getName() {
        return name;
    }

    public IStorage<T> getStorage() {
        return storage;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
