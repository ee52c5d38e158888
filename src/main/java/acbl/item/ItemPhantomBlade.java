/*
 * Fires a loaded poison dart on right-click. A sound plays on both sides. On the server, the
 * "dart" string tag on the held stack picks which dart to spawn, the user gets a short conflict
 * effect, and the hand is replaced with the hidden phantom blade. ItemPhantomBladeHidden writes
 * that tag when it loads a dart, so the two items alternate: loading makes this form and firing
 * turns it back.
 */
package acbl.item;

import acbl.effect.EffectLoader;
import acbl.entity.EntityDeadlyPoisonDart;
import acbl.entity.EntityFuriousPoisonDart;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ItemPhantomBlade extends Item {
	
	public ItemPhantomBlade()
    {
        super(new Item.Properties().func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Both darts are constructed on every use, though at most one is spawned.
        EntityDeadlyPoisonDart deadlyDart = new EntityDeadlyPoisonDart(worldIn, playerIn);
        EntityFuriousPoisonDart furiousDart = new EntityFuriousPoisonDart(worldIn, playerIn);

        // The pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and
        // 0.5.
        worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.5F, 0.4F / (new Random().nextFloat() * 0.4F + 0.8F));

        if (!worldIn.field_72995_K) {
        		// Needs the tag, the "dart" key and the exact value "deadly". An untagged stack
        		// spawns nothing but still gets the effect and the swap below.
        		if(itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("dart") && itemstack.func_77978_p().func_74779_i("dart").equals("deadly")) {
              	// Aimed from the player's pitch and yaw with speed 1.5 and inaccuracy 0.8.
              	deadlyDart.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
              	worldIn.func_217376_c(deadlyDart);
            }
        		if(itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("dart") && itemstack.func_77978_p().func_74779_i("dart").equals("furious")) {
              	furiousDart.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
              	worldIn.func_217376_c(furiousDart);
              }
            
            // 60 ticks at amplifier 0.
            playerIn.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 60, 0));
            // Replaces the hand that was used with a fresh hidden stack that carries no tag.
            playerIn.func_184611_a(handIn, new ItemStack(ItemLoader.phantomBladeHidden.get()));
        }

        return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
    }

}
