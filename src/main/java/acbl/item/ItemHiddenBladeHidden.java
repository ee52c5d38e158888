/*
 * The hidden form of the blades: using it turns any hidden hook, hidden or hidden poison blade in
 * either hand back into its visible item, reversing the swap done by the visible blades. Unlike
 * them, it sits in the mod's creative tab and adds no attack modifier. It shows the same tooltip
 * key as the visible hidden blade.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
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

public class ItemHiddenBladeHidden extends Item{

	public ItemHiddenBladeHidden() {
		super(new Properties().func_200916_a(ItemGroupLoader.tabACBL).func_200917_a(1));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        ItemStack hookBladeStack = new ItemStack(ItemLoader.hookBlade.get());
        ItemStack hiddenBladeStack = new ItemStack(ItemLoader.hiddenBlade.get());
        ItemStack hiddenPoisonBladeStack = new ItemStack(ItemLoader.hiddenPoisonBlade.get());
        // Checks run in a fixed order and re-read the hands each time; a restored visible blade
        // matches none of the later hidden-item checks, so each hand changes at most once per use.
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hookBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hookBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hookBladeHidden.get()) {
        	// Copied so both hands hold separate stacks when both carried the same hidden kind.
        	playerIn.func_184611_a(Hand.OFF_HAND, hookBladeStack.func_77946_l());
        }
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hiddenBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.OFF_HAND, hiddenBladeStack.func_77946_l());
        }
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hiddenPoisonBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.OFF_HAND, hiddenPoisonBladeStack.func_77946_l());
        }
        return new ActionResult(ActionResultType.SUCCESS, heldStack);
    }
	
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
        // Client-only: the key is first translated with I18n, and that text is then wrapped in a
        // translation component.
        tooltip.add(new TranslationTextComponent(I18n.func_135052_a("tooltip.acbl.hidden_blade")));
    }
}
