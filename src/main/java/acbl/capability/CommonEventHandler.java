/*
 * Attaches both capabilities to every player entity and carries them over when a player is cloned.
 * Experience values move through serializeNBT and deserializeNBT, while the defensive counter goes
 * through its registered storage. After a death, deductions are then applied to the new player.
 */
package acbl.capability;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommonEventHandler {

    @SubscribeEvent
    public static void onAttachCapabilityEvent(AttachCapabilitiesEvent<Entity> event){
        Entity entity = event.getObject();
        if(entity instanceof PlayerEntity){
            // Saved capability data is matched by these keys, so they must stay stable for
            // existing saves to load.
            event.addCapability(new ResourceLocation("acbl", "assassin_exp"), new AssassinLevelProvider());
            event.addCapability(new ResourceLocation("acbl", "defensive_counter"), new CapabilityDefensiveCounter.ProviderPlayer());
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event){
        PlayerEntity player = event.getPlayer();
        LazyOptional<IExp> oldExpCap = event.getOriginal().getCapability(CapabilityLoader.ASSASSIN_LEVEL);
        LazyOptional<IExp> newExpCap = event.getPlayer().getCapability(CapabilityLoader.ASSASSIN_LEVEL);
        // Copying needs both sides present, and because the IExp storage writes nothing, the copy
        // goes through serializeNBT and deserializeNBT instead.
        if(oldExpCap.isPresent() && newExpCap.isPresent()){
            newExpCap.ifPresent((newCap) -> oldExpCap.ifPresent((oldCap) -> newCap.deserializeNBT(oldCap.serializeNBT())));
        }
        // the defence timers are copied through their storage
        Capability<IDefensiveCounter> dc = CapabilityLoader.defensiveCounter;
        // The side is null for both the write and the read, and nothing happens if either player
        // lacks the capability.
        event.getPlayer().getCapability(dc).ifPresent((newDc) -> event.getOriginal().getCapability(dc).ifPresent((oldDc) -> dc.getStorage().readNBT(dc, newDc, null, dc.getStorage().writeNBT(dc, oldDc, null))));
        // on death without keepInventory, a third of each experience type is lost
        if(event.isWasDeath() && !player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c)){
            // This acts on the new player, after the copies above. On each line the receiving
            // helper is built before the argument's helper reads the field, and the amount is
            // minus a third of that field, so a melee value of 90 passes -30.0. Integer.MAX_VALUE
            // is passed as maxExp.
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.MELEE, -new AssassinLevelHelper(player).melee / 3.0D, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.HEALTH, -new AssassinLevelHelper(player).health / 3.0D, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.RANGED, -new AssassinLevelHelper(player).ranged / 3.0D, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH, -new AssassinLevelHelper(player).stealth / 3.0D, Integer.MAX_VALUE);
        }
    }
}
