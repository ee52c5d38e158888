/*
 * On every living-entity update, checks whether the FEET slot holds clothBoots or silkBoots,
 * writes 1.5f to field_70138_W while one is worn, and writes 0.5f when it is taken off. The static
 * set records which entities wore boots on their last update, so the reset runs only on the first
 * update after removal.
 */
package acbl.event;

import acbl.item.ItemLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventBoots {

    /**
     * Static, so every handler instance shares one set of tracked keys; thread-safe, as the client's
     * and the server's threads both update entities in a single-player game.
     */
    public static final Set<String> entitiesWithBoots = ConcurrentHashMap.newKeySet();

    @SubscribeEvent
    public void updateAbilities(LivingEvent.LivingUpdateEvent event){
        EntityLivingBase entity = event.getEntityLiving();
        // Joining func_189512_bd with field_72995_K, e.g. "id|true" versus "id|false", keeps a
        // separate entry for each value of that flag.
        String key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;
        if (entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLoader.clothBoots.get() ||
            entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLoader.silkBoots.get()) {
            handleBootsStateChange(entity);
            entitiesWithBoots.add(key);
        }
        else{
            // The handler must run before the removal, because it resets field_70138_W only while
            // the key is still in the set.
            handleBootsStateChange(entity);
            entitiesWithBoots.remove(key);
        }
    }

    private static void handleBootsStateChange(EntityLivingBase entity) {
        String temp_key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;
        boolean hasBoots = entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLoader.clothBoots.get() ||
                entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLoader.silkBoots.get();
        if (hasBoots) {
            entity.field_70138_W = 1.5f;
            if (!entitiesWithBoots.contains(temp_key)) {
                entitiesWithBoots.add(temp_key);
            }
        } else {
            // Once the reset has removed the key, later updates without boots leave field_70138_W
            // untouched.
            if (entitiesWithBoots.contains(temp_key)) {
                entity.field_70138_W = 0.5f;
                entitiesWithBoots.remove(temp_key);
            }
        }
    }
}
