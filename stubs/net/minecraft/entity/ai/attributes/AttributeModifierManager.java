// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.AttributeModifierManager (one entity's attribute instances).
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class AttributeModifierManager {
    private final AttributeModifierMap template;
    private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

    public AttributeModifierManager(AttributeModifierMap template) {
        this.template = template;
        for (Attribute attribute : template.attributes()) {
            instances.put(attribute, template.createInstance(attribute));
        }
    }

    /** createInstanceIfAbsent: the entity's instance of the attribute, or null when its type has no such attribute. */
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        ModifiableAttributeInstance instance = instances.get(attribute);
        if (instance == null) {
            instance = template.createInstance(attribute);
            if (instance != null) {
                instances.put(attribute, instance);
            }
        }
        return instance;
    }

    /** removeModifiers: takes each modifier off its attribute (by id). */
    public void func_233785_a_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = instances.get(attribute);
            if (instance != null) {
                instance.func_188479_b(modifier.func_111167_a());
            }
        });
    }

    /** registerAttribute (1.12): gives the entity the attribute at its default value (keeps an instance it has). */
    public ModifiableAttributeInstance func_111150_b(IAttribute attribute) {
        return instances.computeIfAbsent((Attribute) attribute, ModifiableAttributeInstance::new);
    }

    /** reapplyModifiers: puts each modifier on its attribute, replacing one with the same id. */
    public void func_233793_b_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = func_233779_a_(attribute);
            if (instance != null) {
                instance.func_188479_b(modifier.func_111167_a());
                instance.func_233767_b_(modifier);
            }
        });
    }
}
