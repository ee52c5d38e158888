// Stand-in for Minecraft 1.12's net.minecraft.entity.SharedMonsterAttributes (the 1.12 holder of the shared attributes): each field is the same object as in Attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;

public class SharedMonsterAttributes {
    /** max health */
    public static final Attribute field_111267_a = Attributes.field_233818_a_;
    /** knockback resistance */
    public static final Attribute field_111266_c = Attributes.field_233820_c_;
    /** movement speed */
    public static final Attribute field_111263_d = Attributes.field_233821_d_;
    /** armor */
    public static final Attribute field_188791_g = Attributes.field_233826_i_;
}
