/*
 * A single-stack melee item that adds 2.5 attack damage in the main hand and, on right-click,
 * swaps each held blade for its hidden form. The use handler checks the main hand and the off hand
 * separately for three blade kinds and replaces each match with a new hidden stack. Both forms of
 * each blade are looked up through ItemLoader suppliers. The modifier map is built once in the
 * constructor and returned only for the main-hand slot, and the client-only tooltip adds one
 * translated line.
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

public class ItemHookBlade extends Item
{
    /**
     * Bonus added to the wielder's attack damage; the modifier below is built from it.
     */
    private final float attackDamage;
    /**
     * Immutable map built once and returned for every main-hand query, so it is never rebuilt per
     * call.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ItemHookBlade()
    {
        super(new Item.Properties().func_200917_a(1));
        this.attackDamage = 2.5F;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Uses the base-class modifier id with ADDITION, so 2.5 is added to the attack damage
        // attribute.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    /**
     * Each check reads the hand again after earlier swaps, but a hidden item never matches a later
     * visible-item check, so each hand changes at most once. For example, a hook blade in the main
     * hand and a hidden blade in the off hand both turn hidden in one use. The returned stack is
     * the one held before any swap, and nothing here limits the swap to one side.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // All three hidden stacks are built up front, even when no hand matches.
        ItemStack hookBladeStack = new ItemStack(ItemLoader.hookBladeHidden.get());
        ItemStack hiddenBladeStack = new ItemStack(ItemLoader.hiddenBladeHidden.get());
        ItemStack hiddenPoisonBladeStack = new ItemStack(ItemLoader.hiddenPoisonBladeHidden.get());
        if(playerIn.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get()){
            playerIn.func_184611_a(Hand.MAIN_HAND, hookBladeStack);
        }
        if(playerIn.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()){
            // The off hand gets a copy so that, when both hands hold the same kind, the two hands
            // never share one ItemStack instance.
            playerIn.func_184611_a(Hand.OFF_HAND, hookBladeStack.func_77946_l());
        }
        if(playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get()){
            playerIn.func_184611_a(Hand.MAIN_HAND, hiddenBladeStack);
        }
        if(playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get()){
            playerIn.func_184611_a(Hand.OFF_HAND, hiddenBladeStack.func_77946_l());
        }
        if(playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()){
            playerIn.func_184611_a(Hand.MAIN_HAND, hiddenPoisonBladeStack);
        }
        if(playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()){
            playerIn.func_184611_a(Hand.OFF_HAND, hiddenPoisonBladeStack.func_77946_l());
        }
        return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
    }

    /**
     * Gets a map of item attribute modifiers; the main hand gets the attack damage bonus.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        // Any other slot falls back to the inherited map, so the bonus applies only while the
        // blade is held in the main hand.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
    }


    /**
     * The key is translated through the client's I18n before it is wrapped, which is why this
     * method exists only on the client.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new TranslationTextComponent(I18n.func_135052_a("tooltip.acbl.hook_blade")));
    }
}
