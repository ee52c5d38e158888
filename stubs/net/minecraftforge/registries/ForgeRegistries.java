// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries (the game's registries, one per kind of object).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.village.PointOfInterestType;

/**
 * Holds only eight of the game's registries, all under the minecraft namespace, unlike Forge,
 * which holds many more; getRegistriesInOrder is not part of Forge and lets the host fire registry
 * events in list order.
 */
public class ForgeRegistries {
    /** In the order the loader fires their registry events: blocks first, then items, then the rest. */
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final IForgeRegistry<PointOfInterestType> POI_TYPES = make("point_of_interest_type", PointOfInterestType.class);
    public static final IForgeRegistry<VillagerProfession> PROFESSIONS = make("villager_profession", VillagerProfession.class);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> make(String name, Class type) {
        ForgeRegistry<V> reg = new ForgeRegistry<>(new ResourceLocation("minecraft", name), (Class<V>) type);
        ALL.add(reg);
        return reg;
    }

    /** All registries in registry-event order; the loader walks this list. */
    public static List<IForgeRegistry<?>> getRegistriesInOrder() {
        return Collections.unmodifiableList(ALL);
    }
}
