// Stand-in for Minecraft 1.12's net.minecraft.inventory.EntityEquipmentSlot: the 1.12 name of EquipmentSlotType, which implements it; its constants are EquipmentSlotType's.
package net.minecraft.inventory;

public interface EntityEquipmentSlot {
    EquipmentSlotType FEET = EquipmentSlotType.FEET;
    EquipmentSlotType LEGS = EquipmentSlotType.LEGS;
    EquipmentSlotType CHEST = EquipmentSlotType.CHEST;
    EquipmentSlotType HEAD = EquipmentSlotType.HEAD;
}
