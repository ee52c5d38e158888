/*
 * Loads the phantom blade. On right-click it scans the player's inventory for the first poison
 * dart. It then turns the held item into a phantom blade tagged with that dart's kind and, on the
 * server, uses one dart and sets a cooldown. If no dart is found, the server sends a "no_bullet"
 * message and the use fails.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemPhantomBladeHidden extends Item {
	
	public ItemPhantomBladeHidden()
    {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
    }

	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack blade = new ItemStack(ItemLoader.phantomBlade.get());
        // A single compound in which only the "dart" key is set before it is attached to the new
        // blade.
        CompoundNBT nbt = new CompoundNBT();
        
        // Scans from slot 0 upward and returns at the first dart, so slot order decides which kind
        // is loaded.
        for(int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i) {
            ItemStack dartStack = playerIn.field_71071_by.func_70301_a(i);
            if(isDart(dartStack)){
            		if(dartStack.func_77973_b() == ItemLoader.deadlyPoisonDart.get()){
                		nbt.func_74778_a("dart", "deadly");
                		blade.func_77982_d(nbt);
                		playerIn.func_184611_a(handIn, blade);
                	}
            		if(dartStack.func_77973_b() == ItemLoader.furiousPoisonDart.get()){
                		nbt.func_74778_a("dart", "furious");
                		blade.func_77982_d(nbt);
                		playerIn.func_184611_a(handIn, blade);
                	}
            		// On the server only, the cooldown goes on the phantom blade item, so the
            		// loaded blade cannot fire for 40 ticks. The dart is used up except for
            		// creative-mode players.
            		if (!worldIn.field_72995_K) {
            			playerIn.func_184811_cZ().func_185145_a(ItemLoader.phantomBlade.get(), 40);
            			if (!playerIn.func_184812_l_()) dartStack.func_190918_g(1);
            		}
            		// Counts one use of this item in the player's statistics.
            		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            		return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
            }
        }

        // Sent only from the server; the client gets the same FAIL result with no message.
        if (!worldIn.field_72995_K) playerIn.func_145747_a(new TranslationTextComponent("no_bullet"), Util.field_240973_b_);
        return new ActionResult<>(ActionResultType.FAIL, itemstack);
    }

    /**
     * True for either of the two dart items; the scan loop uses it to find ammunition.
     */
    public boolean isDart(ItemStack stack) {
    		return stack.func_77973_b() == ItemLoader.deadlyPoisonDart.get() || stack.func_77973_b() == ItemLoader.furiousPoisonDart.get();
    }

}
