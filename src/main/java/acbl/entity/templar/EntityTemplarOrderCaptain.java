/*
 * Captain templar: the base mob with its own registered type and texture, and an equipment setup
 * that sets only Items.field_151010_B in the main hand.
 */
package acbl.entity.templar;

import acbl.entity.EntityLoader;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityTemplarOrderCaptain extends EntityTemplarOrderBase{

	public EntityTemplarOrderCaptain(EntityType type, World worldIn) {
		// The type argument is ignored, so both constructors end up with the registered captain
		// type.
		super(EntityLoader.templarOrderCaptain.get(), worldIn);
		func_98053_h(true);
	}

	public EntityTemplarOrderCaptain(World worldIn) {
		this(EntityLoader.templarOrderCaptain.get(), worldIn);
	}

	public static class Renderer extends MobRenderer<EntityTemplarOrderCaptain, PlayerModel<EntityTemplarOrderCaptain>> {
		public Renderer(EntityRendererManager manager) {
			super(manager, new PlayerModel<>(0.0f, false), 0.5f);
		}

		@Override
		public ResourceLocation func_110775_a(EntityTemplarOrderCaptain entity) {
			return new ResourceLocation("acbl:textures/entity/templar/captain.png");
		}
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// The parent's func_180481_a is not called, so none of the base or vanilla equipment logic
		// runs; only this main-hand item is set.
		func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
	}
}
