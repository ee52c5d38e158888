// Stand-in for Minecraft 1.16.5's net.minecraft.item.ShieldItem (a shield held to block).
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties builder) {
        super(builder);
    }

    /** Right-click raises the shield: the player starts using it and keeps it up. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
    }

    /** A shield is used to block. */
    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BLOCK;
    }

    /** A shield stays up as long as it is held: 72000 ticks. */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }
}
