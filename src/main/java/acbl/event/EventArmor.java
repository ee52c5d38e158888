/*
 * Applies stat changes to players wearing a complete four-piece armour set and reverts them once
 * no set matches. On each living-update tick for a player, updateAbilities calls
 * handleStateChange, which compares the four worn items by identity against the ItemLoader sets in
 * a fixed order and writes the values of the first full match. The shared entitiesWithFullArmor
 * set records which player keys currently carry those values, so the revert touches only players
 * who had a tier applied. updateAbilities then adds or removes the key using the looser test that
 * all four slots hold any ItemAssassinArmor.
 */
package acbl.event;

import acbl.item.ItemAssassinArmor;
import acbl.item.ItemLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventArmor {
    /**
     * Static and shared by every world, and thread-safe, as the client's and the server's threads
     * both tick the player in a single-player game. Entries leave only when a tick finds no set worn.
     */
    public static final Set<String> entitiesWithFullArmor = ConcurrentHashMap.newKeySet();

    /**
     * handleStateChange runs before the set is touched because its revert branch tests the key as
     * it stood after the previous tick; updating the set first would make a just-removed set look
     * never worn and skip the revert.
     */
    @SubscribeEvent
    public void updateAbilities(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        // Non-player entities return here, so only players ever get keys or attribute writes.
        if (!(entity instanceof PlayerEntity)) return;

        // The key joins func_189512_bd() and field_70170_p.field_72995_K with "|", giving each
        // distinct pair its own entry; handleStateChange rebuilds the same string, and the two
        // must stay identical or its lookups miss.
        String key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;

        // This test is looser than the set checks, because any four ItemAssassinArmor pieces pass,
        // even pieces from different sets. Example: a mixed outfit matches no tier, yet its key is
        // added here. On the next tick handleStateChange finds the key, writes the revert values
        // and removes it, and this line adds it back again, repeating every tick while that outfit
        // stays on.
        if (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() instanceof ItemAssassinArmor
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() instanceof ItemAssassinArmor
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() instanceof ItemAssassinArmor
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() instanceof ItemAssassinArmor) {
            handleStateChange(entity);
            entitiesWithFullArmor.add(key);
        } else {
            handleStateChange(entity);
            entitiesWithFullArmor.remove(key);
        }
    }

    /**
     * Picks the first complete set, in the order cloth, silk, elite, the named sets and then the
     * false sets, and writes that set's fixed values through func_111128_a on each attribute from
     * func_110148_a. The values are set outright, not added, so repeating them every tick leaves
     * them unchanged. When no set matches, it writes the revert values only if the key is already
     * present.
     */
    private static void handleStateChange(LivingEntity entity) {
        String temp_key = entity.func_189512_bd() + "|" + entity.field_70170_p.field_72995_K;

        // Cloth tier: field_70138_W 1.0F and field_233818_a_ 24. Each later tier rises by 0.5F and
        // 4, so silk gives 1.5F and 28, elite 2.0F and 32, the named sets 2.5F and 36, and the
        // false sets 3.0F and 40, against the revert values of 0.5F and 20.
        if (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.clothHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.clothChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.clothLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.clothBoots.get()) {
            entity.field_70138_W = 1.0F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(24d);
            // The key is added here as well as in updateAbilities, so it is present as soon as a
            // tier is applied; adding an element the set already holds changes nothing.
            if (!entitiesWithFullArmor.contains(temp_key)) {
                entitiesWithFullArmor.add(temp_key);
            }
        } else if (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.silkHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.silkChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.silkLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.silkBoots.get()) {
            entity.field_70138_W = 1.5F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(28d);
            if (!entitiesWithFullArmor.contains(temp_key)) {
                entitiesWithFullArmor.add(temp_key);
            }
        } else if (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.eliteHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.eliteChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.eliteLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.eliteBoots.get()) {
            entity.field_70138_W = 2.0F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(32d);
            if (!entitiesWithFullArmor.contains(temp_key)) {
                entitiesWithFullArmor.add(temp_key);
            }
        } else if ((entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.altairHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.altairChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.altairLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.altairBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.arnoHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.arnoChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.arnoLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.arnoBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.connorHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.connorChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.connorLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.connorBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.edwardHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.edwardChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.edwardLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.edwardBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.evieHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.evieChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.evieLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.evieBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.ezioHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.ezioChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.ezioLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.ezioBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.ezioRHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.ezioRChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.ezioRLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.ezioRBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.jacobHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.jacobChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.jacobLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.jacobBoots.get())) {
            // Reached when any one of the eight named sets is complete; every group needs all four
            // pieces of its own set, so a helmet from one set worn with pieces from another fails
            // every group.
            entity.field_70138_W = 2.5F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(36d);
            if (!entitiesWithFullArmor.contains(temp_key)) {
                entitiesWithFullArmor.add(temp_key);
            }
        } else if ((entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseAltairHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseAltairChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseAltairLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseAltairBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseArnoHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseArnoChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseArnoLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseArnoBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseConnorHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseConnorChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseConnorLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseConnorBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseEdwardHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseEdwardChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseEdwardLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseEdwardBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseEvieHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseEvieChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseEvieLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseEvieBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseEzioHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseEzioChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseEzioLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseEzioBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseEzioRHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseEzioRChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseEzioRLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseEzioRBoots.get())
                || (entity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemLoader.falseJacobHelmet.get()
                && entity.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemLoader.falseJacobChestplate.get()
                && entity.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemLoader.falseJacobLeggings.get()
                && entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemLoader.falseJacobBoots.get())) {
            // False tier: the highest field_70138_W and field_233818_a_ values, plus three further
            // attributes.
            entity.field_70138_W = 3.0F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(40d);
            // Only this tier and the revert branch write field_233820_c_, field_233823_f_ and
            // field_233825_h_. Changing straight from a false set to another complete set
            // therefore leaves them at 0.9, 2 and 5, since the other tiers never touch them and
            // the revert branch is skipped while any set matches.
            entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0.9d);
            entity.func_110148_a(Attributes.field_233823_f_).func_111128_a(2d);
            entity.func_110148_a(Attributes.field_233825_h_).func_111128_a(5d);
            if (!entitiesWithFullArmor.contains(temp_key)) {
                entitiesWithFullArmor.add(temp_key);
            }
        } else if (entitiesWithFullArmor.contains(temp_key)) {
            // Runs only while the key is present, so a player who never had a tier applied keeps
            // whatever values other code gave them. It writes fixed values rather than restoring
            // earlier ones: field_70138_W 0.5F, field_233818_a_ 20, field_233820_c_ 0,
            // field_233823_f_ 1 and field_233825_h_ 4.
            entity.field_70138_W = 0.5F;
            entity.func_110148_a(Attributes.field_233818_a_).func_111128_a(20d);
            entity.func_110148_a(Attributes.field_233820_c_).func_111128_a(0d);
            entity.func_110148_a(Attributes.field_233823_f_).func_111128_a(1d);
            entity.func_110148_a(Attributes.field_233825_h_).func_111128_a(4d);
            // Dropping the key stops the revert from repeating on later ticks once no armour set
            // is worn.
            entitiesWithFullArmor.remove(temp_key);
        }
    }
}
