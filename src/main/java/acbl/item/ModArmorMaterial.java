/*
 * Armor material table. Each constant sets a texture name, a durability factor, protection per
 * slot, enchantability, an equip sound, toughness, knockback resistance and a lazily built repair
 * ingredient. Durability is a shared base per slot times the factor; every other getter returns a
 * stored value. Paired constants such as ALTAIR and FALSE_ALTAIR share a name, so they use the
 * same textures but have different stats.
 */
package acbl.item;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum ModArmorMaterial implements IArmorMaterial {
	
	/**
	 * Protection arrays are indexed by the armor slot index: feet, legs, chest, head. CLOTH gives
	 * 1, 3, 4 and 1. CLOTH is the only constant with a repair ingredient; every other supplier
	 * returns null.
	 */
	CLOTH("cloth", 15, new int[]{1, 3, 4, 1}, 9, SoundEvents.field_187713_n, 0.0F, 0.0F, () -> {
        return Ingredient.func_199804_a(new IItemProvider[]{ItemLoader.cloth.get()});
     }),
	SILK("silk", 22, new int[]{2, 5, 6, 2}, 9, SoundEvents.field_187713_n, 0.0F, 0.0F, () -> {
		return null;
	}),
	ELITE("elite", 30, new int[]{3, 6, 8, 3}, 13, SoundEvents.field_187713_n, 1.0F, 0.0F, () -> {
		return null;
	}),
	/**
	 * A factor of -1 makes the computed durability negative, for example 160 times -1 is -160 for
	 * the chest slot.
	 */
	ALTAIR("altair", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	/**
	 * The FALSE_ constants use a factor of 36, for example 160 times 36 is 5760 for the chest and
	 * 60 times 36 is 2160 for the head.
	 */
	FALSE_ALTAIR("altair", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	ARNO("arno", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_ARNO("arno", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	CONNOR("connor", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_CONNOR("connor", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	EDWARD("edward", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_EDWARD("edward", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	EVIE("evie", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_EVIE("evie", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	EZIO("ezio", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_EZIO("ezio", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	}),
	JACOB("jacob", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_JACOB("jacob", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
			return null;
	}),
	EZIO_R("ezio_r", -1, new int[]{60, 120, 160, 60}, 25, SoundEvents.field_187713_n, 3.0F, 2.0F, () -> {
		return null;
	}),
	FALSE_EZIO_R("ezio_r", 36, new int[]{6, 12, 16, 6}, 20, SoundEvents.field_187713_n, 2.0F, 1.0F, () -> {
		return null;
	});
	
	/**
	 * Base durability per slot index, feet through head. It is multiplied by each constant's
	 * factor.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[]{60, 120, 160, 60};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyValue<Ingredient> repairMaterial;
    
    private ModArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn, int enchantabilityIn, SoundEvent equipSoundIn, float toughnessIn, float knockbackResistanceIn, Supplier<Ingredient> repairMaterialSupplier) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        // Stored as given; each constant passes its own literal array.
        this.damageReductionAmountArray = damageReductionAmountsIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = equipSoundIn;
        this.toughness = toughnessIn;
        this.knockbackResistance = knockbackResistanceIn;
        // LazyValue calls the supplier only on the first repair query, so ItemLoader.cloth is not
        // read while the enum is being initialised.
        this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
     }
    
	@Override
	public int func_200896_a(EquipmentSlotType slotIn) {
		// Base for the slot's index times the factor. For example, CLOTH chest at index 2 gives
		// 160 times 15, which is 2400.
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn) {
		// Protection is read straight from the constant's array at the slot's index, for example 8
		// for the ELITE chest.
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return this.enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return this.soundEvent;
	}

	@Override
	public Ingredient func_200898_c() {
		// The first call runs the supplier and caches its result, which is null for every constant
		// except CLOTH.
		return this.repairMaterial.func_179281_c();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public String func_200897_d() {
		// Client-only; returns the name shared by each paired constant, for example "altair" for
		// both ALTAIR and FALSE_ALTAIR.
		return this.name;
	}

	@Override
	public float func_200901_e() {
		return this.toughness;
	}

	@Override
	public float func_230304_f_() {
		// Set to 2.0 for the named sets, 1.0 for their FALSE_ constants and 0.0 for the rest.
		return this.knockbackResistance;
	}

}
