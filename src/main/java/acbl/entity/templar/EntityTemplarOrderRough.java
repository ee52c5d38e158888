/*
 * Rough templar: the base mob with its own registered type and texture, holding
 * Items.field_151036_c in place of the base's main-hand item.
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

public class EntityTemplarOrderRough extends EntityTemplarOrderBase {
	public EntityTemplarOrderRough(EntityType type, World worldIn) {
		// The passed type is ignored, and the registered rough type is always used.
		super(EntityLoader.templarOrderRough.get(), worldIn);
		func_98053_h(true);
	}

	public EntityTemplarOrderRough(World worldIn) {
		this(EntityLoader.templarOrderRough.get(), worldIn);
	}

	public static class Renderer extends MobRenderer<EntityTemplarOrderRough, PlayerModel<EntityTemplarOrderRough>> {
		public Renderer(EntityRendererManager manager) {
			super(manager, new PlayerModel<>(0.0f, false), 0.5f);
		}

		@Override
		public ResourceLocation func_110775_a(EntityTemplarOrderRough entity) {
			return new ResourceLocation("acbl:textures/entity/templar/rough.png");
		}
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// The base setup runs first and sets its own main-hand item. The next line overwrites only
		// that slot, so any other equipment from the parent stays.
		super.func_180481_a(difficulty);
		func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151036_c));
	}

}
