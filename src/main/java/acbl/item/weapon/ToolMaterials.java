/*
 * Each constant supplies one weapon type's tier stats through the IItemTier getters below. The
 * weapon constructors pass efficiency plus their own attackSpeed minus 4 as the speed, so DAGGER's
 * 4f yields exactly the given speed, while LARGE_AXE's 0.5f with a speed of 1 gives 0.5 + 1 - 4 =
 * -2.5.
 */
package acbl.item.weapon;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

// tool tiers for the different weapons, all repaired with iron ingots.
public enum ToolMaterials implements IItemTier 
{
	/**
	 * Arguments are, in order, harvest level, max uses, efficiency, attack damage and
	 * enchantability.
	 */
	LARGE_AXE(3,1024,0.5f,14,16),
	MACE(3,972,0.8f,12,16),
	DAGGER(3,432,4f,5,16),
	LONG_SWORD(3,846,1.5f,8,16),
	TOMAHAWK(3,781,2f,6.5f,16),
	SPEAR(3,804,1.8f,7,16),
	KHOPESH(3,812,2.2f,7,16);
	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float attackDamage;
	private final int enchantability;
	
	private ToolMaterials(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn) {
	      this.harvestLevel = harvestLevelIn;
	      this.maxUses = maxUsesIn;
	      this.efficiency = efficiencyIn;
	      this.attackDamage = attackDamageIn;
	      this.enchantability = enchantabilityIn;
	   }
	
	public int func_200926_a() {
	      return this.maxUses;
	   }

	   public float func_200928_b() {
	      return this.efficiency;
	   }

	   /**
	    * This is a float so TOMAHAWK can hold 6.5, and SwordItem adds it to the weapon's integer
	    * damage.
	    */
	   public float func_200929_c() {
	      return this.attackDamage;
	   }

	   public int func_200925_d() {
	      return this.harvestLevel;
	   }

	   public int func_200927_e() {
	      return this.enchantability;
	   }

	   public Ingredient func_200924_f() {
	      return Ingredient.func_199804_a(new IItemProvider[]{Items.field_151042_j});
	   }
	   
}
