package acbl.item.pieceofeden;

import acbl.common.ItemGroupLoader;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TridentItem;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Trident whose main-hand modifiers add fixed attack damage (15), attack speed (-1) and swim speed
 * (3). A thrown copy leaves the held stack in the hand.
 */
public class ItemPoseidonTrident extends TridentItem {
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	/**
	 * Default 0, range 0 to Double.MAX_VALUE. It is one static instance, so the swim speed
	 * modifier below is keyed on this exact object.
	 */
	public static Attribute swimspeed = new RangedAttribute("attribute.swimspeed", 0, 0, Double.MAX_VALUE);

	private final float attackDamage;
	private final float attackSpeed;

	public ItemPoseidonTrident() {
		super(new Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
		this.attackSpeed = -1.0f;
		this.attackDamage = 15.0f;
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_,
				new AttributeModifier(Item.field_111210_e, "Tool modifier", this.attackDamage,
						AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_,
				new AttributeModifier(Item.field_185050_h, "Tool modifier", this.attackSpeed,
						AttributeModifier.Operation.ADDITION));
		// A fixed UUID gives this modifier the same identity every time the item is built.
		builder.put(swimspeed,
				new AttributeModifier(UUID.fromString("ac3ede36-5283-4f7f-8694-b4d06ad6530d"), "Tool modifier", 3,
						AttributeModifier.Operation.ADDITION));

		this.defaultModifiers = builder.build();
	}

	@Override
	@Nonnull
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		// The modifiers apply only in the main hand. Every other slot falls back to the parent's.
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers
				: super.func_111205_h(equipmentSlot);
	}
	
	@Override
	public UseAction func_77661_b(ItemStack stack){
		return UseAction.SPEAR;
	}

	@Override
	public int func_77626_a(ItemStack stack){
		return 72000;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
		if(entity instanceof PlayerEntity){
			PlayerEntity playerentity = (PlayerEntity)entity;
            // heldTicks is the number of ticks the item was held. For example, releasing at timeLeft
            // 71985 gives 72000 - 71985 = 15, which passes the 10-tick minimum.
            int heldTicks = this.func_77626_a(stack) - timeLeft;
            if (heldTicks >= 10) {
                int riptideLevel = EnchantmentHelper.func_203190_g(stack);
                // Carries on when riptideLevel is zero or below, or when func_70026_G holds. A
                // positive riptideLevel without it does nothing, not even damage to the stack.
                if (riptideLevel <= 0 || playerentity.func_70026_G()) {
                    if (!world.field_72995_K) {
                    	stack.func_222118_a(1,playerentity,(player) -> {
                    		player.func_213334_d(entity.func_184600_cs());
                    	});
                        // Only riptideLevel == 0 spawns a thrown entity. With riptideLevel > 0 the
                        // stack is still damaged, but the player is launched instead.
                        if (riptideLevel == 0) {
                           TridentEntity tridententity = new TridentEntity(world, playerentity, stack);
                           // Speed is 2.5 + riptideLevel * 0.5, always 2.5 here as riptideLevel is 0.
                           tridententity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 2.5F + riptideLevel * 0.5F, 1.0F);
                           // the item stays in the player's hand, so the thrown copy must not be picked up
                           tridententity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

                           world.func_217376_c(tridententity);
                           world.func_217384_a(null, tridententity, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
                        }
                     }

                     // The stat is counted on both sides and for every riptideLevel that passed
                     // the check above.
                     playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                     if (riptideLevel > 0) {
                        float yaw = playerentity.field_70177_z;
                        float pitch = playerentity.field_70125_A;
                        // x, y and z are the look direction, built from yaw and pitch
                        // converted from degrees.
                        float x = -MathHelper.func_76126_a(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
                        float y = -MathHelper.func_76126_a(pitch * ((float)Math.PI / 180F));
                        float z = MathHelper.func_76134_b(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
                        // length is close to 1, since the three parts form a unit vector. Dividing
                        // by it sets the push length to exactly strength.
                        float length = MathHelper.func_76129_c(x * x + y * y + z * z);
                        // Push strength grows with riptideLevel: 1 gives 1.5, 2 gives 2.25, and 3
                        // gives 3.0.
                        float strength = 3.0F * ((1.0F + riptideLevel) / 4.0F);
                        x = x * (strength / length);
                        y = y * (strength / length);
                        z = z * (strength / length);
                        playerentity.func_70024_g(x, y, z);
                        playerentity.func_204803_n(20);
                        if (playerentity.func_233570_aj_()) {
                           // The fixed upward move of about 1.2 happens only when func_233570_aj_
                           // holds.
                           playerentity.func_213315_a(MoverType.SELF, new Vector3d(0.0D, 1.1999999F, 0.0D));
                        }

                        SoundEvent soundevent;
                        // Every riptideLevel of 3 or more shares the same sound.
                        if (riptideLevel >= 3) {
                           soundevent = SoundEvents.field_203273_io;
                        } else if (riptideLevel == 2) {
                           soundevent = SoundEvents.field_203272_in;
                        } else {
                           soundevent = SoundEvents.field_203271_im;
                        }

                        world.func_217384_a(null, playerentity, soundevent, SoundCategory.PLAYERS, 1.0F, 1.0F);
                     }

                  }
            }
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerin, Hand hand){
		ItemStack itemstack = playerin.func_184586_b(hand);
		// This mirrors the release check, so use never starts when releasing would do nothing.
		if (EnchantmentHelper.func_203190_g(itemstack) > 0 && !playerin.func_70026_G()) {
			return ActionResult.func_226251_d_(itemstack);
		} else {
			playerin.func_184598_c(hand);
			return ActionResult.func_226249_b_(itemstack);
	   }
	}
}
