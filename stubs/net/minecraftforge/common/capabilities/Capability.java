// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability (a registered capability type with its storage).
package net.minecraftforge.common.capabilities;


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

    Capability(String name, IStorage<T> storage) {
        this.name = name;
        this.storage = storage;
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
