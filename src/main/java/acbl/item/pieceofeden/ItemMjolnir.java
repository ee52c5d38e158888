/*
 * A hammer that keeps two integers, "count" and "seconds", in its stack's tag to make combos. The
 * inventory tick creates the tag and counts "seconds" down by one each call; once "seconds" is 0,
 * it resets "count". Each server-side hit while the item is off cooldown deals lightning-sourced
 * damage that grows with "count", then increments "count" and sets "seconds" to 100. Every third
 * hit also spawns a lightning bolt. Right-clicking throws an EntityMjolnir carrying the stack,
 * starts a 100-tick cooldown and zeroes both tag values.
 */
package acbl.item.pieceofeden;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntityMjolnir;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemMjolnir extends Item
{
	/**
	 * Main-hand modifiers, holding a single 35 entry on the custom lightningBolt attribute.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	public static Attribute lightningBolt = new RangedAttribute("attribute.lightningBolt", 0.0D, 0.0D, Double.MAX_VALUE);

	public ItemMjolnir()
	{
		super(new Item.Properties().func_200917_a(1).func_200916_a(acbl.common.ItemGroupLoader.tabACBL));

		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(lightningBolt, new AttributeModifier(UUID.fromString("3997637f-f913-4aba-9d55-4a97e26ff4e2"), "Weapon modifier", 35D, AttributeModifier.Operation.ADDITION));

		this.defaultModifiers = builder.build();
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		// A null target, or one that fails func_190631_cK, gets nothing and returns false.
		if (target != null && target.func_190631_cK())
		{
			if (attacker.field_70170_p.field_72995_K)
			{
				return false;
			}
			// Non-player attackers and a hammer on cooldown deal no damage, but a valid target
			// still returns true. Tracing the combo from count 0: the first two hits deal 35 each
			// and leave count at 2; the third deals 35, sets count to 3 and calls lightning.
			if (attacker instanceof PlayerEntity && !((PlayerEntity) attacker).func_184811_cZ().func_185141_a(stack.func_77973_b()))
			{
				// Damage is 35 (also before the stack has its tag), plus 35 * (count / 3) when count is not a multiple of 3. For
				// example, count 0→35, 1→35, 4→70, 7→105.
				target.func_70097_a(new EntityDamageSource("lightningBolt",attacker).func_76348_h().func_76359_i().func_151518_m(), 35 + ((!stack.func_77942_o() || stack.func_77978_p().func_74764_b("count") && stack.func_77978_p().func_74762_e("count") % 3 == 0) ? 0 : 35 * (stack.func_77978_p().func_74762_e("count") / 3)));
				if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("count"))
				{
					stack.func_77978_p().func_74768_a ("count", stack.func_77978_p().func_74762_e("count") + 1);
				}
				// Setting "seconds" to 20 * 5 = 100 gives the next hit a 100-tick window before
				// inventory ticking resets the combo.
				if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("seconds"))
				{
					stack.func_77978_p().func_74768_a ("seconds", 20 * 5);
				}
				// The check runs after the increment, so lightning strikes on the hits that bring
				// count to 3, 6, 9 and so on.
				if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("count") && stack.func_77978_p().func_74762_e("count") % 3 == 0)
				{
					LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(target.field_70170_p);
					lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(target.func_233580_cy_()));
					// A player attacker is set as the bolt's caster; any other attacker gives
					// null.
					lightningboltentity.func_204809_d(attacker instanceof ServerPlayerEntity ? (ServerPlayerEntity)attacker : null);
					attacker.field_70170_p.func_217376_c(lightningboltentity);
				}
			}
			return true;
		}

		return false;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Only the server throws the hammer, sets the cooldown and resets the combo.
		if (!worldIn.field_72995_K)
		{
			// The cooldown is 20 * 5 = 100 ticks, and hits during it deal no damage.
			playerIn.func_184811_cZ().func_185145_a(this, 20 * 5);
			EntityMjolnir mjolnir = new EntityMjolnir(worldIn, playerIn);
			mjolnir.func_213884_b(itemstack);
			// The hammer is launched along the player's pitch and yaw with velocity 1.5 and
			// inaccuracy 0.8.
			mjolnir.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
			worldIn.func_217376_c(mjolnir);
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("count"))
			{
				itemstack.func_77978_p().func_74768_a ("count", 0);
			}
			if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("seconds"))
			{
				itemstack.func_77978_p().func_74768_a ("seconds", 0);
			}
		}
		return new ActionResult<ItemStack>(ActionResultType.SUCCESS, itemstack);
	}

	@Override
	@Nonnull
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
	{
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		// A stack without a tag gets both keys set to 0, so the later has-key checks in this class
		// find them.
		if (stack.func_77978_p() == null)
		{
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74768_a("count", 0);
			nbt.func_74768_a("seconds", 0);
			stack.func_77982_d(nbt);
		}

		CompoundNBT nbt = stack.func_77978_p();
		// The timer counts ticks, not seconds: a value of 100 runs out after 100 calls.
		if (nbt.func_74764_b("seconds") && nbt.func_74762_e("seconds") > 0)
		{
			nbt.func_74768_a("seconds", nbt.func_74762_e("seconds") - 1);
		}
		else if (nbt.func_74764_b("count"))
		{
			// The combo resets on every call while "seconds" is 0.
			nbt.func_74768_a("count", 0);
		}
	}
}
