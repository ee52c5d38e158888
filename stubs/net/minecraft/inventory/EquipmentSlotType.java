// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.EquipmentSlotType (the two hands and four armour slots).
package net.minecraft.inventory;

public enum EquipmentSlotType implements EntityEquipmentSlot {
    MAINHAND(EquipmentSlotType.Group.HAND, 0),
    OFFHAND(EquipmentSlotType.Group.HAND, 1),
    FEET(EquipmentSlotType.Group.ARMOR, 0),
    LEGS(EquipmentSlotType.Group.ARMOR, 1),
    CHEST(EquipmentSlotType.Group.ARMOR, 2),
    HEAD(EquipmentSlotType.Group.ARMOR, 3);

    private final EquipmentSlotType.Group slotType;
    private final int index;

    EquipmentSlotType(EquipmentSlotType.Group slotType, int index) {
        this.slotType = slotType;
        this.index = index;
    }

    /** getIndex: index within its group (feet 0, legs 1, chest 2, head 3; main hand 0, off hand 1). */
    public int func_188454_b() {
        return index;
    }

    public enum Group {
        HAND,
        ARMOR
    }
}
