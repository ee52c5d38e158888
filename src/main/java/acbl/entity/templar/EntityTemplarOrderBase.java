/*
 * Defines the shared templar mob: a CreatureEntity with melee and wandering goals, and target
 * goals against players, illagers and, optionally, monsters. It gets a held item during equipment
 * setup and drops loot on the server when it dies. The captain, rough and searcher types extend
 * it; they change the registered type, texture and held item but keep its goals, drops and combat
 * overrides. Goal setup is split: func_184651_r adds the movement goals, then calls
 * addBehaviourGoals for the targets.
 */
package acbl.entity.templar;

import acbl.common.ConfigLoader;
import acbl.entity.EntityLoader;
import acbl.item.ItemLoader;

import java.util.Random;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityTemplarOrderBase extends CreatureEntity {
	/** Set by the camp generator; such templars pass the spawn limit of EventEntitySpawn. */
	public boolean isSpawnAtCamp;

	/**
	 * Every constructor path ends here and passes true to func_98053_h. The subclasses call it
	 * again after super.
	 */
	public EntityTemplarOrderBase(EntityType type, World worldIn) {
		super(type, worldIn);
		func_98053_h(true);
	}

	/**
	 * Convenience constructor that always uses the registered base type.
	 */
	public EntityTemplarOrderBase(World worldIn) {
		this(EntityLoader.templarOrderBase.get(), worldIn);
	}

	/**
	 * Lower numbers take precedence in the goal selector. Melee at 0 outranks the approach, wander
	 * and look goals at 5 and the idle goals at 8.
	 */
	@SuppressWarnings("unchecked")
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new MoveTowardsTargetGoal(this, 0.6D, 64.0F));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));

		// Called last, so a subclass can override addBehaviourGoals to change targeting without
		// re-adding the movement goals.
		this.addBehaviourGoals();
	}

	@SuppressWarnings("unchecked")
	protected void addBehaviourGoals() {
		// Players are the top target at 0. Fighting back against attackers and hunting illagers
		// share priority 1.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, AbstractIllagerEntity.class, true));

		// The config value is read once, when goals are registered, so changing it later affects
		// only templars created afterwards.
		if (ConfigLoader.isTemplarsAttackMonsters.get())
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, true));
	}

	public static class Renderer extends MobRenderer<EntityTemplarOrderBase, PlayerModel<EntityTemplarOrderBase>> {
		public Renderer(EntityRendererManager manager) {
			// Uses the player model with a shadow size of 0.5, and every base templar gets the
			// same texture.
			super(manager, new PlayerModel<>(0.0f, false), 0.5f);
		}

		@Override
		public ResourceLocation func_110775_a(EntityTemplarOrderBase entity) {
			return new ResourceLocation("acbl:textures/entity/templar/base.png");
		}
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// Drops happen only on the server. nextInt(3) gives 0 to 2 of the first item and
		// nextInt(4) gives 0 to 3 fragments. The orb holds 30 + nextInt(11), so 30 to 40
		// experience.
		if (!this.field_70170_p.field_72995_K) {
			func_199701_a_(new ItemStack(Items.field_151166_bC, new Random().nextInt(3)));
			func_199701_a_(new ItemStack(ItemLoader.manuscriptFragments.get(), new Random().nextInt(4)));
			this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 30 + new Random().nextInt(11)));
		}
	}

	public boolean func_213358_a(EntityType<?> type){
		return true;
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size){
		// Returns 1.74 for every pose and size.
		return 1.74f;
	}

	public double getYOffset() {
		return -0.6D;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// When func_180431_b(source) is true, the damage is refused with false and never reaches
		// the parent.
		return func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// The parent's equipment runs first, then the main hand is set to Items.field_151040_l,
		// overwriting whatever the parent put in that slot.
		super.func_180481_a(difficulty);
		func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
	}

	protected boolean func_225511_J_() {
		return false;
	}

	public void func_70623_bb() {
	}

	@Override
	public boolean func_70652_k(Entity entity){
		// The parent's result is ignored: the main hand swings and true is returned even when the
		// parent attack failed.
		super.func_70652_k(entity);
		func_184609_a(Hand.MAIN_HAND);
		return true;
	}
}
