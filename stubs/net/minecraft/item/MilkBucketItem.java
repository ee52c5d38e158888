// Stand-in for Minecraft 1.16.5's net.minecraft.item.MilkBucketItem (a bucket of milk: drinking it ends the drinker's effects).
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Item.Properties builder) {
        super(builder);
    }

    /** Right-click starts drinking. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_184598_c(handIn);
        return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
    }

    /** Drunk: the drinker's effects are cured, and the empty bucket is left (the milk stays in creative mode). */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        entityLiving.curePotionEffects(stack);
        if (entityLiving instanceof PlayerEntity && ((PlayerEntity) entityLiving).func_184812_l_()) {
            return stack;
        }
        return new ItemStack(Items.field_151133_ar);
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    /** Drinking takes 32 ticks. */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }
}
