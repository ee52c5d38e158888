// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateContainer (every state of one owner, one per combination of property values).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
    /** Makes the state of owner with the given values. */
    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    private final ImmutableList<S> validStates;

    private StateContainer(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        List<S> states = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            states.add(factory.create(owner, ImmutableMap.copyOf(combo)));
        }
        for (S state : states) {
            state.linkSiblings(states);
        }
        this.validStates = ImmutableList.copyOf(states);
    }

    /** getValidStates */
    public ImmutableList<S> func_177619_a() {
        return validStates;
    }

    /** getBaseState: the first state, with each property at its first allowed value. */
    public S func_177621_b() {
        return validStates.get(0);
    }

    /** Collects the properties an owner's states have. */
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public StateContainer.Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
            // Unlike the game's builder, which also rejects a property name that is badly formed,
            // repeats another property's name, or has fewer than two values, this stub only
            // rejects a property equal to one already added.
            for (Property<?> property : propertiesIn) {
                if (properties.contains(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property + " on " + owner);
                }
                properties.add(property);
            }
            return this;
        }

        public StateContainer<O, S> build(Factory<O, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
