/*
 * Builds every entity type the mod uses and queues each one on a single Forge deferred register
 * under the acbl namespace, so no builder runs until that register's suppliers are called during
 * registration. Each public static RegistryObject is the handle the rest of the code reads with
 * get(); EntityMjolnir and EntityRope call EntityLoader.mjolnir.get() and EntityLoader.rope.get()
 * inside their own constructors, so those constructors only work after registration. All entries
 * share tracking range 64, update interval 10 and velocity updates switched on; they differ only
 * in factory, classification and the two floats passed to func_220321_a.
 */
package acbl.entity;

import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the mod's seventeen entity types. Each entry's registry name and the string passed to
 * func_206830_a are the same literal, so change both together when renaming an entry.
 */
public class EntityLoader {

	/**
	 * Shared register for all entries below. Each field is filled only once this register has
	 * taken part in registration, so calling get() on any of them before then finds no value.
	 * Adding an entity means one more register call on this object with a new, unique name.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "acbl");

	/**
	 * The client factory names the field as EntityLoader.bomb rather than bomb. A simple-name
	 * reference to a field inside its own initializer does not compile, but the qualified form
	 * does. The lambda body only runs later, when a client builds the entity, and by then the
	 * registry object holds the built type. Every entry repeats this pattern.
	 */
	public static final RegistryObject<EntityType<Entity>> bomb = ENTITY_TYPES.register("bomb", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityBomb::new, EntityClassification.MISC)
					.func_220321_a(0.25F, 0.25F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityBomb(EntityLoader.bomb.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("bomb"));

	/**
	 * Same settings as bomb except both floats are 0.5F instead of 0.25F. The first factory is the
	 * one the builder keeps. The custom client factory is the one Forge uses when a client
	 * receives a spawn sent through its spawning packet.
	 */
	public static final RegistryObject<EntityType<Entity>> bullet = ENTITY_TYPES.register("bullet", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityBullet::new, EntityClassification.MISC)
					.func_220321_a(0.5F, 0.5F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityBullet(EntityLoader.bullet.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("bullet"));

	/**
	 * From here through spear_of_leonidas, every MISC entry passes 0.3F for both floats. Only the
	 * entity class and the name string change between them.
	 */
	public static final RegistryObject<EntityType<Entity>> darts = ENTITY_TYPES.register("darts", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityCommonDart::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityCommonDart(EntityLoader.darts.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("darts"));

	/**
	 * The registry name is snake_case while the field is camelCase. Code reaches the type through
	 * the field, and the registry identifies it by the string.
	 */
	public static final RegistryObject<EntityType<Entity>> deadlyPoisonDart = ENTITY_TYPES.register("deadly_poison_dart", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityDeadlyPoisonDart::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityDeadlyPoisonDart((EntityType) EntityLoader.deadlyPoisonDart.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("deadly_poison_dart"));

	public static final RegistryObject<EntityType<Entity>> furiousPoisonDart = ENTITY_TYPES.register("furious_poison_dart", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityFuriousPoisonDart::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityFuriousPoisonDart((EntityType) EntityLoader.furiousPoisonDart.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("furious_poison_dart"));

	public static final RegistryObject<EntityType<Entity>> furiousBlowArrow = ENTITY_TYPES.register("furious_blow_arrow", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityFuriousBlowArrow::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityFuriousBlowArrow((EntityType) EntityLoader.furiousBlowArrow.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("furious_blow_arrow"));

	public static final RegistryObject<EntityType<Entity>> lethargicBlowArrow = ENTITY_TYPES.register("lethargic_blow_arrow", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityLethargicBlowArrow::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityLethargicBlowArrow((EntityType) EntityLoader.lethargicBlowArrow.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("lethargic_blow_arrow"));

	public static final RegistryObject<EntityType<Entity>> furiousRifleArrow = ENTITY_TYPES.register("furious_rifle_arrow", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityFuriousRifleArrow::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityFuriousRifleArrow((EntityType) EntityLoader.furiousRifleArrow.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("furious_rifle_arrow"));

	public static final RegistryObject<EntityType<Entity>> lethargicRifleArrow = ENTITY_TYPES.register("lethargic_rifle_arrow", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityLethargicRifleArrow::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityLethargicRifleArrow((EntityType) EntityLoader.lethargicRifleArrow.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("lethargic_rifle_arrow"));

	/**
	 * EntityRope::new matches EntityRope's (EntityType, World) constructor. Its other two
	 * constructors fetch this same field themselves, so they need registration to have finished.
	 */
	public static final RegistryObject<EntityType<Entity>> rope = ENTITY_TYPES.register("rope", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityRope::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityRope(EntityLoader.rope.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("rope"));

	/**
	 * EntityMjolnir's (World, LivingEntity) and coordinate constructors read this field. Thrown
	 * hammers can therefore only be created after this entry is registered.
	 */
	public static final RegistryObject<EntityType<Entity>> mjolnir = ENTITY_TYPES.register("mjolnir", () ->
			EntityType.Builder.<Entity>func_220322_a(EntityMjolnir::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityMjolnir(EntityLoader.mjolnir.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("mjolnir"));

	public static final RegistryObject<EntityType<Entity>> spearOfLeonidas = ENTITY_TYPES.register("spear_of_leonidas", () ->
			EntityType.Builder.<Entity>func_220322_a(EntitySpearOfLeonidas::new, EntityClassification.MISC)
					.func_220321_a(0.3F, 0.3F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntitySpearOfLeonidas(EntityLoader.spearOfLeonidas.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("spear_of_leonidas"));

	/**
	 * Unlike the other entries, both factories here discard the type argument and pass only the
	 * world. The type the new EntityDrinker ends up with is decided by its own constructor, not by
	 * this registry object. Classification is CREATURE, with 0.6F and 1.8F as the two floats.
	 */
	public static final RegistryObject<EntityType<EntityDrinker>> drinker = ENTITY_TYPES.register("drinker", () ->
			EntityType.Builder.<EntityDrinker>func_220322_a((type, world) -> new EntityDrinker(world), EntityClassification.CREATURE)
					.func_220321_a(0.6F, 1.8F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityDrinker(world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("drinker"));

	/**
	 * The four templar entries all use CREATURE with their own constructor references. Only the
	 * floats differ: base and searcher use 0.6F/1.8F, captain 0.7F/1.9F and rough 0.8F/2.0F.
	 */
	public static final RegistryObject<EntityType<CreatureEntity>> templarOrderBase = ENTITY_TYPES.register("templar_order_base", () ->
			EntityType.Builder.<CreatureEntity>func_220322_a(EntityTemplarOrderBase::new, EntityClassification.CREATURE)
					.func_220321_a(0.6F, 1.8F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityTemplarOrderBase(EntityLoader.templarOrderBase.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("templar_order_base"));

	/**
	 * Captain's client factory rebuilds it with this entry's own type, the same way the other
	 * three templar entries do.
	 */
	public static final RegistryObject<EntityType<CreatureEntity>> templarOrderCaptain = ENTITY_TYPES.register("templar_order_captain", () ->
			EntityType.Builder.<CreatureEntity>func_220322_a(EntityTemplarOrderCaptain::new, EntityClassification.CREATURE)
					.func_220321_a(0.7F, 1.9F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityTemplarOrderCaptain(EntityLoader.templarOrderCaptain.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("templar_order_captain"));

	/**
	 * Rough has the largest float pair in the file, 0.8F and 2.0F.
	 */
	public static final RegistryObject<EntityType<CreatureEntity>> templarOrderRough = ENTITY_TYPES.register("templar_order_rough", () ->
			EntityType.Builder.<CreatureEntity>func_220322_a(EntityTemplarOrderRough::new, EntityClassification.CREATURE)
					.func_220321_a(0.8F, 2.0F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityTemplarOrderRough(EntityLoader.templarOrderRough.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("templar_order_rough"));

	/**
	 * Searcher uses the same floats as templar_order_base. Only its class and name differ from
	 * that entry.
	 */
	public static final RegistryObject<EntityType<CreatureEntity>> templarOrderSearcher = ENTITY_TYPES.register("templar_order_searcher", () ->
			EntityType.Builder.<CreatureEntity>func_220322_a(EntityTemplarOrderSearcher::new, EntityClassification.CREATURE)
					.func_220321_a(0.6F, 1.8F)
					.setTrackingRange(64).setUpdateInterval(10)
					.setCustomClientFactory((spawnEntity, world) -> new EntityTemplarOrderSearcher(EntityLoader.templarOrderSearcher.get(), world))
					.setShouldReceiveVelocityUpdates(true)
					.func_206830_a("templar_order_searcher"));

}
