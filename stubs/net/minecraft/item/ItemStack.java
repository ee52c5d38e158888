// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemStack (a stack of items: item, count, damage, NBT tag).
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class ItemStack extends CapabilityProvider<ItemStack> {
    /** The empty stack: no item, count 0. */
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundNBT tag;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider provider, int count) {
        super(ItemStack.class);
        this.item = provider == null ? null : provider.func_199767_j();
        this.count = item == null ? 0 : count;
        if (item != null) {
            gatherCapabilities();
        }
    }

    /** isEmpty: no item, air, or a count of zero or less. */
    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    /** getItem: the item, or air for an empty stack. */
    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** getCount */
    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    /** setCount */
    public void func_190920_e(int countIn) {
        this.count = countIn;
    }

    /** grow */
    public void func_190917_f(int amount) {
        func_190920_e(this.count + amount);
    }

    /** shrink */
    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    /** getMaxStackSize: the item's stack limit. */
    public int func_77976_d() {
        return func_77973_b().getItemStackLimit();
    }

    /** splitStack: takes up to amount off this stack into a new stack of the same kind. */
    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        if (n <= 0) {
            return field_190927_a;
        }
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    /** copy: a new stack with the same item, count, damage, tag (copied) and enchantments. */
    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** hasTag */
    public boolean func_77942_o() {
        return !func_190926_b() && tag != null;
    }

    /** getTag: the stack's NBT compound, or null when it has none. */
    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    /** setTag */
    public void func_77982_d(@Nullable CompoundNBT nbt) {
        this.tag = nbt;
    }

    /** getMaxDamage */
    public int func_77958_k() {
        return func_77973_b().getMaxDamage();
    }

    /** isDamageable */
    public boolean func_77984_f() {
        return !func_190926_b() && func_77958_k() > 0;
    }

    /** getDamage: the wear taken so far. */
    public int func_77952_i() {
        return damage;
    }

    /** setDamage */
    public void func_196085_b(int damageIn) {
        this.damage = Math.max(0, damageIn);
    }

    /**
     * damageItem: wears the stack by amount unless it cannot wear or the entity is a player in
     * creative mode; when the wear reaches the durability the stack breaks: onBroken runs and the
     * stack loses one item.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (!func_77984_f()) {
            return;
        }
        if (entityIn instanceof PlayerEntity && ((PlayerEntity) entityIn).func_184812_l_()) {
            return;
        }
        func_196085_b(damage + amount);
        if (damage >= func_77958_k()) {
            onBroken.accept(entityIn);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    /** onItemUseFinish: the item's use is complete; gives the stack to hold afterwards. */
    public ItemStack func_77950_b(World worldIn, LivingEntity entityLiving) {
        return func_77973_b().func_77654_b(this, worldIn, entityLiving);
    }

    /** getAttributeModifiers: what the item gives its holder in the slot. */
    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
        return func_77973_b().func_111205_h(slot);
    }

    /** isEnchanted */
    public boolean func_77948_v() {
        return !enchantments.isEmpty();
    }

    /** The enchantments on the stack with their levels (read by EnchantmentHelper). */
    public Map<Enchantment, Integer> getEnchantmentLevels() {
        return enchantments;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
