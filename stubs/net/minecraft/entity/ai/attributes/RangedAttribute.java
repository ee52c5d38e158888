// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.RangedAttribute (an attribute whose value is kept between a minimum and a maximum).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String attributeName, double defaultValue, double minimumValue, double maximumValue) {
        super(attributeName, defaultValue);
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        }
        if (defaultValue < minimumValue || defaultValue > maximumValue) {
            throw new IllegalArgumentException("Default value must lie between minimum and maximum value!");
        }
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    /** The 1.12 form, with a parent attribute (unused here). */
    public RangedAttribute(IAttribute parent, String attributeName, double defaultValue, double minimumValue, double maximumValue) {
        this(attributeName, defaultValue, minimumValue, maximumValue);
    }

    /** setDescription (1.12): the name shown to players; returns this. */
    public RangedAttribute func_111117_a(String description) {
        return this;
    }

    @Override
    public double func_111109_a(double value) {
        if (Double.isNaN(value)) {
            return minimumValue;
        }
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }
}
