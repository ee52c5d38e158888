// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityType (a registered kind of entity with its factory and size).
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt",
            Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    // Vanilla types the stand-in's own entity classes need; the mod names none of them.
    public static final EntityType<PlayerEntity> PLAYER = register("player",
            Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    public static final EntityType<ItemEntity> ITEM = register("item",
            Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ExperienceOrbEntity> EXPERIENCE_ORB = register("experience_orb",
            Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<EntityArmorStand> ARMOR_STAND = register("armor_stand",
            Builder.<EntityArmorStand>func_220322_a(EntityArmorStand::new, EntityClassification.MISC).func_220321_a(0.5F, 1.975F));
    public static final EntityType<EntityArrow> ARROW = register("arrow",
            Builder.<EntityArrow>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<TridentEntity> TRIDENT = register("trident",
            Builder.<TridentEntity>func_220322_a(TridentEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<CreeperEntity> CREEPER = register("creeper",
            Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<VillagerEntity> VILLAGER = register("villager",
            Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.95F));

    private final IFactory<T> factory;
    private final EntitySize size;
    private final String id;

    private EntityType(IFactory<T> factory, EntitySize size, String id) {
        this.factory = factory;
        this.size = size;
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(name);
        type.setRegistryName("minecraft", name);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    /** create: a new entity of this type in the world (not yet added to it); null for types without a factory (players). */
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    /** The size entities of this type have. */
    public EntitySize getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "EntityType[" + id + "]";
    }

    /** Makes an entity of a type in a world (usually a constructor reference). */
    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private EntitySize size = new EntitySize(0.6F, 1.8F, false);

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /** create: a builder for entities made by factory. */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        /** size: width and height. */
        public Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height, true);
            return this;
        }

        /** Network settings (tracking range, update interval, velocity updates): one process has no network. */
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        /** The factory a client would use to build the entity from its spawn message (first argument); the client shares the server's entities here. */
        public Builder<T> setCustomClientFactory(BiFunction<Object, World, T> factory) {
            return this;
        }

        /** build: the entity type, with id as its name. */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, size, id);
        }
    }
}
