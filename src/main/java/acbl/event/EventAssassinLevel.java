package acbl.event;

import acbl.AssassinLevelHelper;
import acbl.api.IAssassinLevel;
import acbl.capability.CapabilityAssassinLevel;
import acbl.capability.CapabilityLoader;
import acbl.capability.IExp;
import acbl.client.KeyLoader;
import acbl.network.MessageQueryLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Reduce the assassin exp by a third after dying (unless keepInventory is on)
 * and set up a queryLevel key to make queries
 * */

public class EventAssassinLevel
{
    /**
     * Fired when a new player entity replaces the old one. The capability is copied by writing the
     * old one to NBT and reading it into the new one, so whatever the storage writes carries over.
     */
    @SubscribeEvent
    public void onRespawn(PlayerEvent.Clone event){
        EntityPlayer player = event.getEntityPlayer();
        Capability<IExp> capability = CapabilityLoader.assassinLevel;
        Capability.IStorage<IExp> storage = capability.getStorage();

        // Both entities must carry the capability; otherwise nothing is copied and the new player
        // keeps its default values.
        if (event.getOriginal().hasCapability(capability, null) && player.hasCapability(capability, null)) {
            NBTBase nbt = storage.writeNBT(capability, event.getOriginal().getCapability(capability, null),null);

            storage.readNBT(capability, player.getCapability(capability, null),null, nbt);
        }

        // This must run after the copy above, or the one-third loss would be taken from fresh
        // default values.
        if(!player.field_70170_p.func_82736_K().func_82766_b("keepInventory")){
            // Each amount is minus a third of the current value. For example, melee 90 passes
            // -30.0.
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.MELEE,
                    -new AssassinLevelHelper(player).melee / 3.0, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.HEALTH,
                    -new AssassinLevelHelper(player).health / 3.0, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.RANGED,
                    -new AssassinLevelHelper(player).ranged / 3.0, Integer.MAX_VALUE);
            new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH,
                    -new AssassinLevelHelper(player).stealth / 3.0, Integer.MAX_VALUE);
        }
    }

    @SubscribeEvent
    public void onAttachCapabilitiesEntity(AttachCapabilitiesEvent<Entity> event){
        if (event.getObject() instanceof EntityPlayer){
            ICapabilitySerializable<NBTTagCompound> provider = new CapabilityAssassinLevel.ProviderPlayer();
            // The key "acbl:assassin_exp" must stay the same. The next line also prepares
            // EventKillVillager.amount on every player, passing 0, and onRespawn does not copy it.
            event.addCapability(new ResourceLocation("acbl:assassin_exp"), provider);
            ((EntityPlayer) event.getObject()).func_110140_aT().func_111150_b(EventKillVillager.amount).func_111128_a(0);
        }
    }

    /**
     * The client only sends the request; the answer comes from whatever handles MessageQueryLevel.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        if (KeyLoader.queryLevel.func_151468_f()){
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            acbl.network.SimpleNetworkHandler.instance.sendMessageToServer(new MessageQueryLevel(player));
        }
    }
}
