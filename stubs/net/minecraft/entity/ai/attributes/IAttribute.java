// Stand-in for Minecraft 1.12's net.minecraft.entity.ai.attributes.IAttribute: the 1.12 name of an attribute, implemented by Attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
}
