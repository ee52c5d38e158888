// Stand-in for Minecraft 1.16.5's net.minecraft.entity.CreatureAttribute (a creature's kind, which some enchantments care about).
package net.minecraft.entity;

public class CreatureAttribute {
    /** UNDEFINED: an ordinary creature. */
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
