// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateHolder (one combination of property values; with() moves to a sibling state).
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.List;

public abstract class StateHolder<O, S> {
    protected final O instance;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private List<S> siblings;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.instance = owner;
        this.values = values;
    }

    void linkSiblings(List<S> all) {
        this.siblings = all;
    }

    /** get: the value of the property in this state. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + instance);
        }
        return (T) value;
    }

    /** with: the state that differs from this one only in the property's value. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + instance);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + instance);
        }
        for (S sibling : siblings) {
            ImmutableMap<Property<?>, Comparable<?>> other = ((StateHolder<O, S>) sibling).values;
            boolean match = true;
            for (Property<?> p : values.keySet()) {
                Comparable<?> want = p == property ? value : values.get(p);
                if (!want.equals(other.get(p))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return sibling;
            }
        }
        throw new IllegalStateException("No state of " + instance + " with " + property + "=" + value);
    }

    @Override
    public String toString() {
        // The game writes the values in brackets, as [waterlogged=true]; this stub uses the map's
        // own form, {waterlogged=true}.
        return instance + (values.isEmpty() ? "" : values.toString());
    }
}
