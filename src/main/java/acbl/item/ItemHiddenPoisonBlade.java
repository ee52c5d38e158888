/*
 * A poisoned blade that adds 3 attack damage in the main hand and swaps visible blades to their
 * hidden forms on use, like the plain hidden blade. On a hit it poisons the target and removes a
 * random slice of its health. After one hit the attacker's main hand is replaced with a plain
 * hidden blade, so the poison works once per blade. The modifier map is built once in the
 * constructor.
 */
package acbl.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemHiddenPoisonBlade extends Item{
	private final float attackDamage = 3.0F;
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	
	public ItemHiddenPoisonBlade() {
		super(new Properties().func_200917_a(1));
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        ItemStack hookBladeStack = new ItemStack(ItemLoader.hookBladeHidden.get());
        ItemStack hiddenBladeStack = new ItemStack(ItemLoader.hiddenBladeHidden.get());
        ItemStack hiddenPoisonBladeStack = new ItemStack(ItemLoader.hiddenPoisonBladeHidden.get());
        // This is the same swap as the plain hidden blade: each check re-reads the hands, and
        // swapped-in hidden stacks match no later check.
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hookBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()) {
        	playerIn.func_184611_a(Hand.OFF_HAND, hookBladeStack.func_77946_l());
        }
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hiddenBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get()) {
        	playerIn.func_184611_a(Hand.OFF_HAND, hiddenBladeStack.func_77946_l());
        }
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hiddenPoisonBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()) {
        	playerIn.func_184611_a(Hand.OFF_HAND, hiddenPoisonBladeStack.func_77946_l());
        }
        return new ActionResult(ActionResultType.SUCCESS, heldStack);
    }
	
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
	}
	
	/**
	 * Runs when this item hits a target: the reduction is drawn first, then poison is applied for
	 * 300 ticks at level 0, and health is set directly, clamped at zero.
	 */
	public boolean func_77644_a(ItemStack item, LivingEntity target, LivingEntity attacker) {
		attacker.func_213361_c(EquipmentSlotType.MAINHAND);
		// Bound is 30% of max health cut to int, at least 1. Max health 20 gives bound 6, so the
		// reduction is 0 to 5.
		float reduction = new Random().nextInt(Math.max(1, (int) (target.func_110138_aP()*3.0F/10.0F)));
		float health = target.func_110143_aJ();
		target.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 0));
        // With health 3 and reduction 5, health - reduction is -2, so health is set to 0.
        target.func_70606_j(health - reduction < 0.0F ? 0.0F : health - reduction);
        // the poison is used up: the attacker's main hand becomes a plain hidden blade
        attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemLoader.hiddenBlade.get()));
		return false;
	}
}
