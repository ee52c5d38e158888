// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance (one entity's value of an attribute: base value plus modifiers).
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    /** setBaseValue */
    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    /** getModifier by id, or null. */
    public AttributeModifier func_111127_a(UUID id) {
        return modifiers.get(id);
    }

    /** applyModifier: adds a modifier; a second one with the same id is refused. */
    public void func_233767_b_(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    /** removeModifier by id. */
    public void func_188479_b(UUID id) {
        modifiers.remove(id);
    }

    @Override
    public String toString() {
        return attribute + "=" + func_111126_e();
    }

    /** getValue: the base value with every modifier applied, kept in the attribute's range. */
    public double func_111126_e() {
        return computeValue(Collections.emptyList());
    }

    /**
     * The value with extra modifiers counted as if applied (a held item's modifiers during an attack).
     * Additions go onto the base; then the base times each MULTIPLY_BASE amount is added; then the
     * total is multiplied by (1 + amount) for each MULTIPLY_TOTAL.
     */
    public double computeValue(Collection<AttributeModifier> extra) {
        List<AttributeModifier> all = new ArrayList<>(modifiers.values());
        all.addAll(extra);
        double base = baseValue;
        for (AttributeModifier m : all) {
            if (m.getOperation() == AttributeModifier.Operation.ADDITION) {
                base += m.func_111164_d();
            }
        }
        double total = base;
        for (AttributeModifier m : all) {
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) {
                total += base * m.func_111164_d();
            }
        }
        for (AttributeModifier m : all) {
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                total *= 1.0D + m.func_111164_d();
            }
        }
        return attribute.func_111109_a(total);
    }
}
