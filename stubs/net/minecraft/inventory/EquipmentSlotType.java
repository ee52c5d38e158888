// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.EquipmentSlotType (the two hands and four armour slots).
package net.minecraft.inventory;

public enum EquipmentSlotType implements EntityEquipmentSlot {
    MAINHAND(0),
    OFFHAND(1),
    FEET(0),
    LEGS(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    EquipmentSlotType(int index) {
        this.index = index;
    }

    /** getIndex: index within its group (feet 0, legs 1, chest 2, head 3; main hand 0, off hand 1). */
    public int func_188454_b() {
        return index;
    }
}
