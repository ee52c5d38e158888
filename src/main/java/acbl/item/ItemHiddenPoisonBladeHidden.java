/*
 * The hidden form of the poison blade: using it restores any hidden hook, hidden or hidden poison
 * blade in either hand to its visible item. It sits in the mod's creative tab and has no attack
 * modifier or tooltip.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemHiddenPoisonBladeHidden extends Item{

	public ItemHiddenPoisonBladeHidden() {
		super(new Properties().func_200916_a(ItemGroupLoader.tabACBL).func_200917_a(1));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        ItemStack hookBladeStack = new ItemStack(ItemLoader.hookBlade.get());
        ItemStack hiddenBladeStack = new ItemStack(ItemLoader.hiddenBlade.get());
        ItemStack hiddenPoisonBladeStack = new ItemStack(ItemLoader.hiddenPoisonBlade.get());
        // Checks re-read the hands in a fixed order; a restored visible blade matches no later
        // hidden-item check, so each hand changes at most once.
        if (playerIn.func_184614_ca().func_77973_b() == ItemLoader.hookBladeHidden.get()) {
        	playerIn.func_184611_a(Hand.MAIN_HAND, hookBladeStack);
        }
        if (playerIn.func_184592_cb().func_77973_b() == ItemLoader.hookBladeHidden.get()) {
        	// A copy keeps the two hands from sharing one stack object when both held the same
        	// kind.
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
        // Success is reported with the stack held before the swap.
        return new ActionResult(ActionResultType.SUCCESS, heldStack);
    }
}
