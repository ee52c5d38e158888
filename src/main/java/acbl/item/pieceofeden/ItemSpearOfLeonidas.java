/*
 * A spear weapon that, when used, throws an EntitySpearOfLeonidas on the server and puts the item
 * on cooldown, and that, when it hits a target on the server, deals a fixed armor-piercing damage
 * and heals the attacker. While held in the main hand it also carries two custom attribute
 * modifiers built once in the constructor.
 */
package acbl.item.pieceofeden;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntitySpearOfLeonidas;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemSpearOfLeonidas extends Item {
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	/**
	 * Both custom attributes range from 0 up to Double.MAX_VALUE with a default of 0; the item's
	 * modifiers add to that base.
	 */
	public static Attribute passArmor = new RangedAttribute("attribute.pass_armor", 0, 0, Double.MAX_VALUE);
	public static Attribute suckBlood = new RangedAttribute("attribute.suck_blood", 0, 0, Double.MAX_VALUE);
	
	public ItemSpearOfLeonidas(){
		super(new Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// The modifier amounts match the hit handler's numbers: 620.4 is the damage dealt and 0.1
		// the share healed, since 620.4 * 0.1 = 62.04.
		builder.put(passArmor,
				new AttributeModifier(UUID.fromString("28dc82e9-8c00-4d1c-8391-b7cb4b01bd8c"), "Weapon modifier", 620.4d,
						AttributeModifier.Operation.ADDITION));
		builder.put(suckBlood,
				new AttributeModifier(UUID.fromString("2b2ddf69-b41f-49ba-9c99-1bf766d338a0"), "Weapon modifier", 0.1d,
						AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if(!worldIn.field_72995_K){
			// The 100-tick cooldown and the spawn both happen only on the server; the client just
			// returns SUCCESS.
			playerIn.func_184811_cZ().func_185145_a(this, 100);
			EntitySpearOfLeonidas spear = new EntitySpearOfLeonidas(worldIn ,playerIn);
			spear.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
			worldIn.func_217376_c(spear);
		}
		return new ActionResult<ItemStack>(ActionResultType.SUCCESS,itemstack);
	}

	@Override
	@Nonnull
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers
				: super.func_111205_h(equipmentSlot);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker){
		if (target != null && target.func_190631_cK()) {
			if(!attacker.field_70170_p.field_72995_K) {
				// armor-piercing damage, and the attacker heals a tenth of it
				target.func_70097_a((new EntityDamageSource("player", attacker)).func_76348_h().func_76359_i().func_151518_m(),620.4F);
				attacker.func_70691_i(62.04F);
			}
		}
		// Returns false on every path, including after a hit, regardless of the damage dealt.
		return false;
	}
}
