// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.AttributeModifierMap (the attributes an entity type starts with, and their base values).
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> baseValues;

    private AttributeModifierMap(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    /** A fresh instance of the attribute with the map's base value, or null when the map lacks it. */
    public ModifiableAttributeInstance createInstance(Attribute attribute) {
        Double base = baseValues.get(attribute);
        if (base == null) {
            return null;
        }
        ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        instance.func_111128_a(base);
        return instance;
    }

    /** The attributes given, in the order they were added. */
    public Iterable<Attribute> attributes() {
        return baseValues.keySet();
    }

    /** Builder: collects attributes with base values. */
    public static class MutableAttribute {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        /** Adds the attribute with its default value. */
        public MutableAttribute func_233814_a_(Attribute attribute) {
            baseValues.put(attribute, attribute.func_111110_b());
            return this;
        }

        /** createMutableAttribute: adds (or resets) the attribute with the given base value. */
        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        /** create */
        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(baseValues);
        }
    }
}
