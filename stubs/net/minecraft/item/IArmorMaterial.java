// Stand-in for Minecraft 1.16.5's net.minecraft.item.IArmorMaterial (an armour material: durability, protection, sounds, repair item).
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public interface IArmorMaterial {
    /** getDurability of a piece for the slot */
    int func_200896_a(EquipmentSlotType slotIn);

    /** getDamageReductionAmount: armour points of a piece for the slot */
    int func_200902_b(EquipmentSlotType slotIn);

    /** getEnchantability */
    int func_200900_a();

    /** getSoundEvent: played when a piece is put on */
    SoundEvent func_200899_b();

    /** getRepairMaterial */
    Ingredient func_200898_c();

    /** getName */
    String func_200897_d();

    /** getToughness */
    float func_200901_e();

    /** getKnockbackResistance */
    float func_230304_f_();
}
