/*
 * Counts each server player's kills of EntityVillager or EntityDrinker in the amount attribute,
 * which EventAssassinLevel registers on players with base 0. onDeath compares the current count:
 * below 2 it sends the "kill" action-bar title and adds 1, and at 2 it sends "kill2" and adds 1.
 * At 3 it resets the count to 0 and applies a "killmuch" EntityDamageSource whose attacker is the
 * player.
 */
package acbl.event;

import acbl.entity.EntityDrinker;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * allow the player know how many villagers did they kill
 * if the player kill over 3 villagers, the player will die
 * */

public class EventKillVillager {

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event){

        // Only kills credited to an EntityPlayerMP count, since the title packet goes through its
        // field_71135_a connection.
        if((event.getEntityLiving() instanceof EntityVillager || event.getEntityLiving() instanceof EntityDrinker)
                && event.getSource().func_76346_g() instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP) event.getSource().func_76346_g();
            // Trace from base 0: the first kill goes 0 to 1 and the second 1 to 2, both showing
            // "kill". The third goes 2 to 3 showing "kill2", and the fourth finds 3 and takes the
            // last branch.
            if (player.func_110148_a(amount).func_111126_e() < 2){
                player.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.ACTIONBAR,new TextComponentTranslation("kill")));
                player.func_110148_a(amount).func_111128_a(player.func_110148_a(amount).func_111126_e()+1);
            }else if (player.func_110148_a(amount).func_111126_e() == 2){
                player.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.ACTIONBAR,new TextComponentTranslation("kill2")));
                player.func_110148_a(amount).func_111128_a(player.func_110148_a(amount).func_111126_e()+1);
            }else if (player.func_110148_a(amount).func_111126_e() == 3){
                // The count is reset before the damage steps, so the next cycle starts from 0
                // again.
                player.func_110148_a(amount).func_111128_a(0);
                player.func_110142_aN().func_94547_a(new EntityDamageSource("killmuch",player).func_76359_i().func_151518_m(),player.func_110143_aJ(),player.func_110143_aJ());
                player.func_70606_j(0);
                player.func_70645_a(new EntityDamageSource("killmuch",player).func_151518_m().func_76359_i());
            }
        }
    }

    /**
     * Range 0 to 3 matches the branches above: each +1 happens only from 0, 1 or 2, so the stored
     * value never exceeds the maximum of 3.
     */
    public static final IAttribute amount = new RangedAttribute(null,
            "acbl.killamount",0,0,3).func_111117_a("Kill Amount").func_111112_a(true);

}
