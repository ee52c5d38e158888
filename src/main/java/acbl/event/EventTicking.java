/*
 * Applies item effects to players from Forge living events. The hurt and death handlers scan every
 * inventory slot and cancel the event in two cases. The first is when staffOfHermes is carried,
 * which also calls func_70606_j with func_110138_aP. The second is when mjolnir is carried and the
 * damage source is "lightningBolt" or passes func_76347_k. Sources whose field_76373_n is
 * "killmuch" skip both checks. On each living update, players get a swim speed effect from a
 * carried poseidonsTrident, and the defensive-counter capability's three timers count down by one.
 * A second update handler passes players with field_70123_F true to Utils.tryMakeEntityClimb.
 */
package acbl.event;

import acbl.Utils;
import acbl.capability.CapabilityDefensiveCounter;
import acbl.capability.CapabilityLoader;
import acbl.capability.IDefensiveCounter;
import acbl.item.ItemLoader;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventTicking {

    /**
     * LOWEST priority runs this after the event's subscribers of higher priority.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onHurt(LivingHurtEvent event) {
        if (event.getSource().field_76373_n.equals("killmuch"))
            return;
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) event.getEntityLiving();
            // The loop does not stop at a match. One staff in any slot is enough, and further
            // matches only cancel the event again.
            for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
                    event.setCanceled(true);
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
                }
                else if (itemstack.func_77973_b() == ItemLoader.mjolnir.get() && (event.getSource().func_76355_l().equals("lightningBolt") || event.getSource().func_76347_k())) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onDeath(LivingDeathEvent event) {
        // Same bypass, slot scan and conditions as onHurt, applied to LivingDeathEvent.
        if (event.getSource().field_76373_n.equals("killmuch"))
            return;
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) event.getEntityLiving();
            for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
                    event.setCanceled(true);
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
                }
                else if (itemstack.func_77973_b() == ItemLoader.mjolnir.get() && (event.getSource().func_76355_l().equals("lightningBolt") || event.getSource().func_76347_k())) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void getItem(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) event.getEntityLiving();
            // Back to 1 on each update, unless a trident carried in water sets it below.
            playerIn.func_110148_a(EntityLivingBase.SWIM_SPEED).func_111128_a(1D);
            for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemstack = playerIn.field_71071_by.func_70301_a(i);
                // Each slot holding a staff repeats these calls, including func_75122_a(20,
                // 20.0F), once per matching slot on every update.
                if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
                    event.getEntityLiving().func_70606_j(event.getEntityLiving().func_110138_aP());
                    playerIn.func_71024_bL().func_75122_a(20, 20.0F);
                } else if (itemstack.func_77973_b() == ItemLoader.poseidonsTrident.get() && playerIn.func_70055_a(Material.field_151586_h)) {
                    playerIn.func_70050_g(300);
                    // The 4 replaces the reset to 1 only for this update. func_70050_g(300) and a
                    // 10-tick potion effect are applied again on every update while the condition
                    // holds.
                    playerIn.func_110148_a(EntityLivingBase.SWIM_SPEED).func_111128_a(4D);
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 10, 0));
                }
            }
            // Each timer is read from the NBT returned by geter and written back one lower through
            // its setter. For example, an invincibleTime of 3 becomes 2. A timer at 0 or below is
            // left as is.
            if (playerIn.hasCapability(CapabilityLoader.defensiveCounter, null)) {
                IDefensiveCounter idc = playerIn.getCapability(CapabilityLoader.defensiveCounter).orElse(null);
                NBTTagCompound nbt = idc.geter();
                int time = nbt.func_74762_e("invincibleTime");
                if (time > 0) idc.setInvincibleTime(time - 1);
                time = nbt.func_74762_e("cooldownTime");
                if (time > 0) idc.setCooldownTime(time - 1);
                time = nbt.func_74762_e("counterTime");
                if (time > 0) idc.setCounterTime(time - 1);
                // time still holds counterTime from before the decrement, so the attacker UUID resets
                // one update after the timer reaches 0: 2 → 1, 1 → 0, then the reset.
                if (time == 0) idc.setAttackerUUID(CapabilityDefensiveCounter.DCUUID);
            }
        }

    }

    @SubscribeEvent()
    public void climb(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // Only players with field_70123_F true and func_70617_f_ false are passed on. The 0.114514
        // goes unchanged to Utils.tryMakeEntityClimb.
        if (player.field_70123_F && !player.func_70617_f_()) {
            World world = player.func_130014_f_();
            Utils.tryMakeEntityClimb(world, player, 0.114514);
            // Only on a world whose field_72995_K is true, and only when field_70173_aa is a
            // multiple of 22 (0, 22, 44 and so on), is the sound played, with 0.5F passed for both
            // of its last two arguments.
            if (world.field_72995_K && player instanceof EntityPlayer && player.field_70173_aa % 22 == 0)
                world.func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187653_cW, SoundCategory.PLAYERS, 0.5F, 0.5F);

        }
    }

}
