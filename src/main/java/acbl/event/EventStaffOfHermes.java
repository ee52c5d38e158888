/*
 * Makes a player who carries the staff item in any scanned inventory slot immune: hurt and death
 * events are cancelled, and each living update repeats the health and food calls. All three
 * handlers use the same slot scan, comparing each stack's item by identity with the registered
 * staff, and none keeps state between calls.
 */
package acbl.event;

import acbl.item.ItemLoader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventStaffOfHermes {

    /**
     * Lowest priority runs this after higher-priority subscribers, so its cancellation has the
     * last word; cancelling the hurt event stops the damage from being applied.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
	public void onHurt(LivingHurtEvent event) {

        if (event.getEntityLiving() instanceof EntityPlayer) {

            EntityPlayer playerIn = (EntityPlayer)event.getEntityLiving();
            for (int i = 0; i < (playerIn.field_71071_by.func_70302_i_()); ++i) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);

                // There is no break, so two staff stacks cancel the event and call func_70606_j
                // twice, with the same outcome.
                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {

                    event.setCanceled(true);
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());

                }
            }
        }
    }

    /**
     * Cancelling the death event keeps the player from dying, whatever earlier subscribers
     * decided.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onDeath(LivingDeathEvent event) {

        if (event.getEntityLiving() instanceof EntityPlayer) {

            EntityPlayer playerIn = (EntityPlayer)event.getEntityLiving();
            for (int i = 0; i < (playerIn.field_71071_by.func_70302_i_()); ++i) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);

                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {

                    event.setCanceled(true);
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());

                }
            }
        }
    }

    /**
     * Runs on every living update, not only when the staff is picked up.
     */
    @SubscribeEvent
    public void getStaff(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {

            EntityPlayer playerIn = (EntityPlayer)event.getEntityLiving();
            for (int i = 0; i < (playerIn.field_71071_by.func_70302_i_()); ++i) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);

                // Each matching slot repeats both calls, so N staff stacks call func_75122_a(20,
                // 20F) N times per update.
                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
                    playerIn.func_71024_bL().func_75122_a(20, 20F);
                }
            }
        }
    }
}
