// Stand-in for Minecraft 1.16.5's net.minecraft.item.TridentItem (a spear held down to charge, then thrown).
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class TridentItem extends Item {
    public TridentItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.SPEAR;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /** Right-click starts holding the trident in use. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack held = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(held);
    }
}
