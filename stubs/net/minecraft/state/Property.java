// Stand-in for Minecraft 1.16.5's net.minecraft.state.Property (a named block-state property with its allowed values).
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    /** getAllowedValues */
    public abstract Collection<T> func_177700_c();

    @Override
    public String toString() {
        return name;
    }
}
