// Stand-in for Minecraft 1.16.5's net.minecraft.item.ArmorItem (a piece of armour for one armour slot).
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {
            UUID.nameUUIDFromBytes("armor.feet".getBytes()), UUID.nameUUIDFromBytes("armor.legs".getBytes()),
            UUID.nameUUIDFromBytes("armor.chest".getBytes()), UUID.nameUUIDFromBytes("armor.head".getBytes())};

    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial material;
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;

    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(builderIn.durability(materialIn.func_200896_a(slot)));
        this.material = materialIn;
        this.field_77881_a = slot;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        UUID uuid = ARMOR_MODIFIERS[slot.func_188454_b()];
        if (materialIn.func_230304_f_() > 0) {
            builder.put(Attributes.field_233820_c_, new AttributeModifier(uuid, "Armor knockback resistance", materialIn.func_230304_f_(), AttributeModifier.Operation.ADDITION));
        }
        // Holds only knockback resistance, whereas Minecraft's ArmorItem also adds the material's
        // armour and armour toughness for its slot.
        this.attributeModifiers = builder.build();
    }

    /** getArmorMaterial */
    public IArmorMaterial func_200880_d() {
        return material;
    }

    /** Right-click puts the piece on when its armour slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack held = playerIn.func_184586_b(handIn);
        if (playerIn.func_184582_a(field_77881_a).func_190926_b()) {
            playerIn.func_184201_a(field_77881_a, held.func_77946_l());
            held.func_190920_e(0);
            // Always SUCCESS here, whereas Minecraft gives SUCCESS on the client and CONSUME on
            // the server.
            return new ActionResult<>(ActionResultType.SUCCESS, held);
        }
        return new ActionResult<>(ActionResultType.FAIL, held);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return equipmentSlot == this.field_77881_a ? this.attributeModifiers : super.func_111205_h(equipmentSlot);
    }
}
