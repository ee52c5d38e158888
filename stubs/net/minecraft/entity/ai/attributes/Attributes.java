// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attributes (the vanilla attributes, registered as minecraft:<name>).
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only seven vanilla attributes, while the game's class also declares others such as armor
 * toughness, attack knockback, flying speed and luck.
 */
public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute field_233818_a_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D));
    /** FOLLOW_RANGE */
    public static final Attribute field_233819_b_ = register("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
    /** KNOCKBACK_RESISTANCE */
    public static final Attribute field_233820_c_ = register("generic.knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
    /** MOVEMENT_SPEED */
    public static final Attribute field_233821_d_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D));
    /** ATTACK_DAMAGE */
    public static final Attribute field_233823_f_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
    /** ATTACK_SPEED */
    public static final Attribute field_233825_h_ = register("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D));
    /** ARMOR */
    public static final Attribute field_233826_i_ = register("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D));

    private static Attribute register(String name, Attribute attribute) {
        attribute.setRegistryName("minecraft", name);
        ForgeRegistries.ATTRIBUTES.register(attribute);
        return attribute;
    }
}
