/*
 * A single-stack blowpipe that, when used, fires one blow arrow taken from the player's inventory.
 * The first inventory slot holding either arrow kind decides which of two pre-built arrow entities
 * is aimed, and that arrow is spawned only on the server. One arrow is then removed and the
 * blowpipe takes one point of wear unless the player is in creative mode. With no arrow found, the
 * server sends a "no_bullet" message and the use fails. isArrow decides which stacks count as
 * ammo.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntityFuriousBlowArrow;
import acbl.entity.EntityLethargicBlowArrow;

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

public class ItemBlowpipe extends Item	{

	public ItemBlowpipe() {
		super(new Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        EntityLethargicBlowArrow lethargicArrow = new EntityLethargicBlowArrow(worldIn, playerIn);
        EntityFuriousBlowArrow furiousArrow = new EntityFuriousBlowArrow(worldIn, playerIn);
        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
        	ItemStack arrowStack = playerIn.field_71071_by.func_70301_a(i);
        	if (isArrow(arrowStack)) {
        		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it lies between about 0.33 and
        		// 0.5; a random draw of 0.5 gives 0.4 / 1.0 = 0.4.
        		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.5F, 0.4F / (new Random().nextFloat() * 0.4F + 0.8F));
        		if (arrowStack.func_77973_b() == ItemLoader.lethargicBlowArrow.get()) lethargicArrow.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
        		if (arrowStack.func_77973_b() == ItemLoader.furiousBlowArrow.get()) furiousArrow.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
        		// Spawning, the 30-tick cooldown and the ammo and durability costs happen only off
        		// the client, so they are not applied twice.
        		if (!worldIn.field_72995_K) {
        			if (arrowStack.func_77973_b() == ItemLoader.lethargicBlowArrow.get()) worldIn.func_217376_c(lethargicArrow);
        			if (arrowStack.func_77973_b() == ItemLoader.furiousBlowArrow.get()) worldIn.func_217376_c(furiousArrow);
        			playerIn.func_184811_cZ().func_185145_a(this, 30);
        			if (!playerIn.func_184812_l_()) {
        				arrowStack.func_190918_g(1);
        				// The callback runs if this wear breaks the blowpipe, playing the break
        				// effect for the hand that held it.
        				heldStack.func_222118_a(1, playerIn, (player) -> {
        		            player.func_213334_d(handIn);
        		        });
        			}
        		}
        		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        		// Returning inside the loop means only the first matching slot is used and at most
        		// one arrow is spent.
        		return new ActionResult(ActionResultType.SUCCESS, heldStack);
        	}
        }
        if (!worldIn.field_72995_K) playerIn.func_145747_a(new TranslationTextComponent("no_bullet"), Util.field_240973_b_);
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return new ActionResult(ActionResultType.FAIL, heldStack);
    }
	
    public boolean isArrow(ItemStack stack) {
        return stack.func_77973_b() == ItemLoader.lethargicBlowArrow.get() || stack.func_77973_b() == ItemLoader.furiousBlowArrow.get();
    }

    
}
