// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemTier (the vanilla tool tiers used by the vanilla items here).
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/**
 * Only IRON and GOLD exist in this stub, unlike Minecraft, which also has wood, stone, diamond and
 * netherite tiers.
 */
public enum ItemTier implements IItemTier {
    IRON(2, 250, 6.0F, 2.0F, 14),
    GOLD(0, 32, 12.0F, 0.0F, 22);

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;

    ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public int func_200926_a() {
        return maxUses;
    }

    public float func_200928_b() {
        return efficiency;
    }

    public float func_200929_c() {
        return attackDamage;
    }

    public int func_200925_d() {
        return harvestLevel;
    }

    public int func_200927_e() {
        return enchantability;
    }

    public Ingredient func_200924_f() {
        return this == IRON ? Ingredient.func_199804_a(Items.field_151042_j) : Ingredient.func_199804_a(Items.field_151043_k);
    }
}
