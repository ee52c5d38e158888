/*
 * Projectile entity driven by AbstractArrowEntity's tick and collision callbacks. Each tick
 * compares the age counter field_70173_aa with life. A block hit removes the spear at once. An
 * entity hit on the server against a living target other than the thrower deals heavy damage,
 * applies an effect, moves the thrower onto the target and then removes the spear. The nested
 * Renderer draws every spear with one fixed texture, and the spawn packet lets clients create it.
 */
package acbl.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Projectile with a lifetime in ticks held in life. It is removed when its age passes
 * that limit, when it hits a block, or when it hits anything other than its thrower.
 */
public class EntitySpearOfLeonidas extends AbstractArrowEntity {
	/**
	 * Age limit in ticks. With 100, the spear lasts while field_70173_aa is 0 to 100 and goes on
	 * the tick it reaches 101. The entity-hit path sets it to 0.
	 */
	protected int life = 100; // lifetime

	/**
	 * All three constructors pass true to func_189654_d after the parent is built.
	 */
	public EntitySpearOfLeonidas(EntityType type, World worldIn) {
		super(type, worldIn);
		func_189654_d(true);
	}

	public EntitySpearOfLeonidas(World worldIn, LivingEntity throwerIn) {
		super(EntityLoader.spearOfLeonidas.get(), throwerIn, worldIn);
		func_189654_d(true);
	}

	public EntitySpearOfLeonidas(World worldIn, double x, double y, double z) {
		super(EntityLoader.spearOfLeonidas.get(), x, y, z, worldIn);
		func_189654_d(true);
	}

	@Override
	public void func_70071_h_() {
		// The parent tick runs first, so this tick's movement and collision callbacks happen
		// before the age check below.
		super.func_70071_h_();
		if (super.field_70173_aa <= life)
			func_213303_ch().func_178787_e(func_189651_aD());

		if (field_70173_aa > life)
			func_70106_y();
	}

	@Override
	public ItemStack func_184550_j() {
		return null;
	}

	/**
	 * No per-entity state is read, so every spear gets the same texture.
	 */
	public static class Renderer extends ArrowRenderer<EntitySpearOfLeonidas> {
		public Renderer(EntityRendererManager renderManagerIn) {
			super(renderManagerIn);
		}

		@Override
		public ResourceLocation func_110775_a(EntitySpearOfLeonidas entity) {
			return new ResourceLocation("acbl:textures/entity/leonidas.png");
		}
	}

	@Override
	public void func_213868_a(EntityRayTraceResult result) {
		// Hit handling runs only where field_72995_K is false, so client copies never deal damage
		// or remove the spear themselves. func_72960_a with byte 3 is called for every such hit
		// before any check, even a hit on the thrower.
		if (!field_70170_p.field_72995_K) {
			this.field_70170_p.func_72960_a(this, (byte) 3);
			if (result.func_216348_a() != null) {
				if (!(result.func_216348_a() == this.func_234616_v_())) {
					if (result.func_216348_a() instanceof LivingEntity) {
						// Damage is a fixed 620.4 under a source named "eden" with three modifiers
						// chained on. The effect that follows lasts 600 ticks at amplifier 9. The
						// thrower is then moved to the target's coordinates as they stand after
						// the damage.
						result.func_216348_a().func_70097_a(new DamageSource("eden").func_76348_h().func_76359_i().func_151518_m(), 620.4F);
						((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 9));
						// teleport the thrower to the target
						if (func_234616_v_() instanceof LivingEntity)
							((LivingEntity) func_234616_v_()).func_225653_b_(result.func_216348_a().func_226277_ct_(), result.func_216348_a().func_226278_cu_(), result.func_216348_a().func_226281_cx_());
						if (func_234616_v_() != null)
							((LivingEntity) func_234616_v_()).func_70691_i(62.04F);
					}
				}
			}
			// A hit on anything but the thrower ends the spear. Zeroing life also makes
			// the tick check remove it.
			if (!(result.func_216348_a() == this.func_234616_v_())) {
				life = 0;
				this.func_70106_y();
			}
		}
	}

	/**
	 * Any block hit removes the spear with no age or thrower check, on whichever side this
	 * callback runs.
	 */
	public void func_230299_a_(BlockRayTraceResult result) {
		func_70106_y();
	}

	/**
	 * Forge's NetworkHooks spawn packet lets clients create this custom entity type when the
	 * server spawns it.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
