package acbl.item.pieceofeden;

import acbl.common.ItemGroupLoader;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemEdenShrouds extends Item
{
    public ItemEdenShrouds()
    {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, final PlayerEntity player, Hand handIn) 
    {
        ItemStack itemstack = player.func_184586_b(handIn);
        
        // Each effect lasts 20 * 60 = 1200 ticks. One has amplifier 9 and the rest have
        // Short.MAX_VALUE.
        player.func_195064_c(new EffectInstance(Effects.field_76426_n, 20 * 60, 9));
        player.func_195064_c(new EffectInstance(Effects.field_180152_w, 20 * 60, Short.MAX_VALUE));
        player.func_195064_c(new EffectInstance(Effects.field_76429_m, 20 * 60, Short.MAX_VALUE));
        player.func_195064_c(new EffectInstance(Effects.field_76444_x, 20 * 60, Short.MAX_VALUE));
        // This effect lasts the one tick that applies it.
        player.func_195064_c(new EffectInstance(Effects.field_76432_h, 1, Short.MAX_VALUE));
        player.func_195064_c(new EffectInstance(Effects.field_76428_l, 20 * 60, Short.MAX_VALUE));
        player.func_195064_c(new EffectInstance(Effects.field_76443_y, 20 * 60, Short.MAX_VALUE));
        // 60 * 60 = 3600 ticks, one hour at 20 ticks per second.
        player.func_184811_cZ().func_185145_a(this, 60 * 60);
        
        // On the server, each use makes a new Timer with its own thread. The task runs once,
        // 1000 * 60 * 1 = 60000 ms later; the server's effects reach the client.
        if (!worldIn.field_72995_K) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() 
        {
            @Override
            public void run() 
            {
            	// The one task has run, so the timer's thread ends. The three effects are given
            	// on the server's thread, and not to a player who has died since.
            	timer.cancel();
            	player.func_184102_h().execute(() -> {
            	if (player.field_70128_L) 
            	{
                    return;
                }
                player.func_195064_c(new EffectInstance(Effects.field_76437_t, 20 * 30, 2));
                player.func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * 30, 2));
                player.func_195064_c(new EffectInstance(Effects.field_76419_f, 20 * 30, 2));
            	});
            }
        }, 1000 * 60 * 1);
        }
        
        return new ActionResult<ItemStack>(ActionResultType.SUCCESS, itemstack);
    }
}
