// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attribute (a named entity attribute with a default value).
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> implements IAttribute {
    private final String attributeName;
    private final double defaultValue;

    protected Attribute(String attributeName, double defaultValue) {
        this.attributeName = attributeName;
        this.defaultValue = defaultValue;
    }

    /** setShouldWatch (1.12): whether clients are told of the value; returns this. */
    public Attribute func_111112_a(boolean watch) {
        return this;
    }

    /** getDefaultValue */
    public double func_111110_b() {
        return defaultValue;
    }

    /** clampValue: any value is allowed here; RangedAttribute limits it. */
    public double func_111109_a(double value) {
        return value;
    }

    @Override
    public String toString() {
        return attributeName;
    }
}
