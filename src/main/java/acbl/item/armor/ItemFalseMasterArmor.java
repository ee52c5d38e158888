/*
 * Defines the false master armor set: gated at level 80, with func_77636_d returning true for
 * every stack, and shown as assassin1 in the tooltip. When the gate fails while
 * world.field_72995_K is false, each piece passes its stack to func_146097_a and clears its own
 * armor index, 3 for the head down to 0 for the feet. Only the helmet adds the stealth check: a
 * hostile within radius 3 sets conflict for 300 ticks. Otherwise, with no conflict active,
 * entities within 64 lose the player as their target and get func_184203_c.
 */
package acbl.item.armor;

import acbl.AssassinLevelHelper;
import acbl.RangeHelper;
import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.item.ItemLoader;
import acbl.potion.PotionLoader;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFalseMasterArmor extends ItemArmor
{
	public ItemFalseMasterArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot)
	{
		super(material, renderIndex, equipmentSlot);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		tooltip.add(I18n.func_135052_a("description.level", I18n.func_135052_a("assassin1")));
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}

	public static class Helmet extends ItemFalseMasterArmor
	{
		public Helmet(ArmorMaterial material)
		{
			super(material, 0, EntityEquipmentSlot.HEAD);
		}
		
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
			// The gate at 80 is the highest of the three sets; level 79 still fails it and clears
			// the piece.
			if(new AssassinLevelHelper(player).getLevel() < 80 && !world.field_72995_K)
			{
				player.func_146097_a(stack, true, false);
				// Head index 3; the early return keeps a removed hood from running the stealth
				// code in the same tick.
				player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
				return;
			}
			// Holding a blade disables the hood's stealth
			if(player.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade
					|| player.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBlade
					|| player.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade
					|| player.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade
					|| player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade
					|| player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade) return;
			if(!world.field_72995_K){
				// A hostile close by puts the player in conflict instead of hiding them
				for(Entity e : new RangeHelper().getEntitiesInSphere(3, player, player.func_180425_c(), world))
					if(e instanceof EntityMob || e instanceof IMob
					|| e instanceof EntityTemplarOrderBase && !player.func_184812_l_())
					{
						// 300 ticks sits between the elite hood's 200 and the cloth hood's 400;
						// while it lasts, the radius 64 pass below is skipped.
						player.func_70690_d(new PotionEffect(PotionLoader.conflict, 300, 0));
						return;
					}
				// Radius 64, the same as the elite hood. Conflict from an earlier tick means no pass.
				if(player.func_70660_b(PotionLoader.conflict) != null) return;
				for(Entity e : new RangeHelper().getEntitiesInSphere(64, player, player.func_180425_c(), world))
				{
					if(e instanceof EntityLiving)
					{
						// Only living entities whose func_70638_az() is this player are changed;
						// others keep their target.
						if(((EntityLiving)e).func_70638_az() == player) ((EntityLiving)e).func_70624_b(null);
					}
					// Applies to every entity in range, living or not, and requires the player to
					// be an EntityPlayerMP.
					if(player instanceof EntityPlayerMP) e.func_184203_c((EntityPlayerMP)player);
				}
			}
		}
	}

	public static class Chestplate extends ItemFalseMasterArmor
	{
		public Chestplate(ArmorMaterial material)
		{
			super(material, 0, EntityEquipmentSlot.CHEST);
		}
		
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
			if(new AssassinLevelHelper(player).getLevel() < 80 && !world.field_72995_K)
			{
				player.func_146097_a(stack, true, false);
				// Chest index 2; the leggings and boots below clear 1 and 0.
				player.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
				return;
			}
		}
	}

	public static class Leggings extends ItemFalseMasterArmor
	{
		public Leggings(ArmorMaterial material)
		{
			super(material, 0, EntityEquipmentSlot.LEGS);
		}
		
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
			if(new AssassinLevelHelper(player).getLevel() < 80 && !world.field_72995_K)
			{
				player.func_146097_a(stack, true, false);
				player.field_71071_by.field_70460_b.set(1, ItemStack.field_190927_a);
				return;
			}
		}
	}
	
	public static class Boots extends ItemFalseMasterArmor
	{
		public Boots(ArmorMaterial material)
		{
			super(material, 0, EntityEquipmentSlot.FEET);
		}
		
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
			if(new AssassinLevelHelper(player).getLevel() < 80 && !world.field_72995_K)
			{
				player.func_146097_a(stack, true, false);
				player.field_71071_by.field_70460_b.set(0, ItemStack.field_190927_a);
				return;
			}
		}
	}

}
