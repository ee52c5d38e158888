/*
 * Handles use of a one-per-stack item that fires one of two projectile kinds. func_77659_a walks
 * the player's inventory from slot 0, and the first stack that isArrow accepts picks which of two
 * pre-built arrow entities is aimed and, when worldIn.field_72995_K is false, added to the world;
 * that stack then loses one item and the call returns SUCCESS. With no matching stack the player
 * gets a "no_bullet" message and the result is FAIL.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntityFuriousRifleArrow;
import acbl.entity.EntityLethargicRifleArrow;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemAirRifle extends Item {
    public ItemAirRifle() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
    }

    /**
     * Both entities are created on every call, but at most one is added to the world, chosen by
     * the item in the first matching slot.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        EntityLethargicRifleArrow lethargicArrow = new EntityLethargicRifleArrow(worldIn, playerIn);
        EntityFuriousRifleArrow furiousArrow = new EntityFuriousRifleArrow(worldIn, playerIn);

        // The return inside the loop means only the lowest-numbered matching slot is used; later
        // arrow stacks are left untouched.
        for(int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i) {
            ItemStack arrowStack = playerIn.field_71071_by.func_70301_a(i);
            if (isArrow(arrowStack)) {
                // Pitch is 0.4 divided by a value in [0.8, 1.2), so it lies in (0.333, 0.5]; a
                // random draw of 0.5 gives 0.4 / 1.0 = 0.4.
                worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.5F, 0.4F / (new Random().nextFloat() * 0.4F + 0.8F));

                if(arrowStack.func_77973_b() == ItemLoader.lethargicBlowArrow.get()) {
                    lethargicArrow.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
                }

                if(arrowStack.func_77973_b() == ItemLoader.furiousBlowArrow.get()) {
                    furiousArrow.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
                }

                // Spawning, the 30-tick func_185145_a call and the item costs happen only when
                // field_72995_K is false; the sound, the aiming and the stat run in both cases.
                if (!worldIn.field_72995_K) {
                    if(arrowStack.func_77973_b() == ItemLoader.lethargicBlowArrow.get()) {
                        worldIn.func_217376_c(lethargicArrow);
                    }
                    if(arrowStack.func_77973_b() == ItemLoader.furiousBlowArrow.get()) {
                        worldIn.func_217376_c(furiousArrow);
                    }

                    playerIn.func_184811_cZ().func_185145_a(this, 30);
                    // When func_184812_l_ is true, no arrow is taken and the held stack gets no
                    // func_222118_a cost.
                    if (!playerIn.func_184812_l_()) {
                        arrowStack.func_190918_g(1);
                        itemstack.func_222118_a(1, playerIn, (player) -> {
                            player.func_213334_d(handIn);
                        });
                    }
                }

                playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                return new ActionResult(ActionResultType.SUCCESS, itemstack);
            }
        }

        if (!worldIn.field_72995_K) {
            playerIn.func_145747_a(new TranslationTextComponent("no_bullet"), Util.field_240973_b_);
        }

        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return new ActionResult(ActionResultType.FAIL, itemstack);
    }

    /**
     * Only the two blow-arrow items count; every other stack returns false.
     */
    public boolean isArrow(ItemStack stack) {
        return stack.func_77973_b() == ItemLoader.lethargicBlowArrow.get() || stack.func_77973_b() == ItemLoader.furiousBlowArrow.get();
    }
}
