package acbl.event;

import acbl.item.ItemLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Change the player reach distance when the player hold the item
 * */

public class EventChangeReachDistance
{
    @SubscribeEvent
    public void updateAbilities(LivingEvent.LivingUpdateEvent event)
    {
        EntityLivingBase entity = event.getEntityLiving();

        if (!(entity instanceof EntityPlayer))
        {
            return;
        }

        // The key joins func_189512_bd() with the world's field_72995_K, so one player gets a
        // separate entry for each flag value in this shared static set.
        String key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;

        // Both branches already call handleStateChange, which adds or removes the key itself.
        if (entity.func_184614_ca().func_77973_b() == ItemLoader.poseidonsTrident.get())
        {
            handleStateChange((EntityPlayer) entity);
            entitiesWithWeapons.add(key);
        }
        else
        {
            handleStateChange((EntityPlayer) entity);
            entitiesWithWeapons.remove(key);
        }
    }

    /**
     * Static and shared by all worlds, and thread-safe, as the client's and the server's threads both
     * update the player in a single-player game. An entry stays until a later update sees the
     * trident no longer held.
     */
    public static final Set<String> entitiesWithWeapons = ConcurrentHashMap.newKeySet();

    private static void handleStateChange(EntityPlayer entity)
    {
        String temp_key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;
        if (entity.func_184614_ca().func_77973_b() == ItemLoader.poseidonsTrident.get())
        {
            // Reach is set to 20 on every update while the trident is in the main hand.
            entity.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111128_a(20);

            if (!entitiesWithWeapons.contains(temp_key))
            {
                entitiesWithWeapons.add(temp_key);
            }
        }
        else if (entitiesWithWeapons.contains(temp_key))
        {
            // Restored only when the key is present, to 5, the attribute's default in every game
            // mode. Untracked players keep their reach as it is.
            entity.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111128_a(5);
            entitiesWithWeapons.remove(temp_key);
        }
    }
}
