/*
 * A melee item that adds 3 attack damage in the main hand and, when used, swaps every visible
 * blade held in either hand for its hidden counterpart. The modifier map is built once in the
 * constructor and returned only for the main-hand slot. The use handler checks the main hand and
 * the off hand for each of three blade kinds in turn. It always reports success with the stack
 * that was held before the swap.
 */
package acbl.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemHiddenBlade extends Item{
	private final float attackDamage = 3.0F;
	/**
	 * Immutable and shared by every stack of this item; it adds attackDamage to the attack damage
	 * attribute under the inherited weapon modifier id.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public ItemHiddenBlade() {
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
        // Each check re-reads the hands, but a swapped-in hidden stack matches none of the later
        // checks, so no hand is converted twice.
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hookBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()) {
        	// The off hand gets a copy so that, if the main hand already received hookBladeStack,
        	// the two hands never share one stack object.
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
		// Other slots fall back to the inherited modifiers, so the bonus applies only while the
		// item is held in the main hand.
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
	}
	
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
        tooltip.add(new TranslationTextComponent(I18n.func_135052_a("tooltip.acbl.hidden_blade")));
    }
}
