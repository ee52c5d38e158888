// Stand-in for Minecraft 1.16.5's net.minecraft.item.Item (a kind of item, with the hooks a stack of it calls).
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Id of the attack-damage modifier that a weapon puts on its wielder's main hand. */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item.attack_damage_modifier".getBytes());
    /** Id of the attack-speed modifier that a weapon puts on its wielder's main hand. */
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item.attack_speed_modifier".getBytes());

    /** Looks items up by name in the item registry. */
    public static final NameLookup field_150901_e = new NameLookup();

    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    /** Uses a stack can take before it breaks; 0 means it does not wear. */
    public int getMaxDamage() {
        return maxDamage;
    }

    /** onItemRightClick: the player uses the item in hand in the air. Plain items do nothing. */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return new ActionResult<>(ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }

    /** onItemUse: the player right-clicked a block with the item (the block did nothing with it). Plain items do nothing. */
    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    /** hitEntity: called after the holder hit target with the stack; true if the stack took part. */
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** addInformation: adds tooltip lines for the stack. */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    /** hasEffect: whether the stack shows the enchantment glint. */
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    /** inventoryTick: called each tick for a stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    /** getAttributeModifiers: the modifiers the item gives its holder in the given slot. */
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return ImmutableMultimap.of();
    }

    /** getUseAction: how the item is used while held down. */
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    /** getUseDuration: ticks the item can be held in use; 0 means it is not held. */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** onItemUseFinish: the item was used for its whole use duration; a plain item gives its stack back. */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        return stack;
    }

    /** onPlayerStoppedUsing: the entity let go of the use key; timeLeft ticks were left of the use duration. */
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
    }

    /** Forge hook: the player left-clicked entity with the stack; true stops the normal attack. */
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return false;
    }

    /** Forge hook: whether a blow with this stack that a shield blocks puts the shield out of use (an axe's does; a plain item's does not). */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return false;
    }

    /** asItem */
    @Override
    public Item func_199767_j() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /** Builder of an item's settings. */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        /** maxStackSize */
        public Item.Properties func_200917_a(int maxStackSizeIn) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        /** group: the creative tab the item is listed in. */
        public Item.Properties func_200916_a(ItemGroup groupIn) {
            return this;
        }

        /** Sets the durability; a damageable item stacks to one. Used by tools and armour. */
        Item.Properties durability(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }
    }

    /** The registry view behind field_150901_e. */
    public static class NameLookup {
        /** getObject: the item registered under the name, or air when there is none. */
        public Item func_82594_a(ResourceLocation name) {
            Items.init();
            Item item = ForgeRegistries.ITEMS.getValue(name);
            return item != null ? item : Items.field_190931_a;
        }
    }
}
