/*
 * Defines a four-piece armor set whose pieces share one tooltip line and whose helmet alone acts
 * each tick on the server. The helmet first looks for a hostile within two blocks and, if one is
 * there, gives the player the conflict effect. Otherwise, and only while that effect is absent,
 * every living entity within 64 blocks that is aiming at the player loses that target.
 */
package acbl.item.armor;

import acbl.RangeHelper;
import acbl.entity.templar.EntityTemplarOrderBase;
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

public class ItemMasterArmor extends ItemArmor {
	public ItemMasterArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}
	/**
	 * Suffix joined onto "description." to build the tooltip's translation key, so a value of
	 * "abc" gives the key "description.abc".
	 */
	String name;
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag	flagIn) {
		tooltip.add(I18n.func_135052_a("description." +name, new Object[0]));
	}
	public static class Helmet extends ItemMasterArmor {
		public Helmet(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.HEAD);
		}
		@Override
	    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			// Runs on the server side only, so the effect and the target changes happen once, in
			// the authoritative world.
			if (!world.field_72995_K) {
				RangeHelper range = new RangeHelper();
				List<Entity> list = range.getEntitiesInSphere(2F, player, player.func_180425_c(), world);
				for (Entity e : list) {
					// Templar entities count as hostile only when the player is not in creative
					// mode, and the first hostile found ends the tick.
					if (e instanceof EntityMob || e instanceof IMob || (e instanceof EntityTemplarOrderBase && !player.func_184812_l_())) {
						// 160 ticks is eight seconds at twenty ticks per second, and returning
						// here skips the target clearing below.
						player.func_70690_d(new PotionEffect(PotionLoader.conflict, 160, 0));
						return;
					}
				}
        		list = range.getEntitiesInSphere(64F, player, player.func_180425_c(), world);
        		// A conflict effect that is still running blocks the clearing, so hiding needs up
        		// to eight seconds with no hostile in two blocks since the last contact.
        		if (player.func_70660_b(PotionLoader.conflict) != null) return;
        		for (Entity e : list) {
        			if (e instanceof EntityLiving) {
        				// Only mobs aiming at this player lose their target; the others keep
        				// theirs.
        				if (((EntityLiving)e).func_70638_az() == player)
        					((EntityLiving)e).func_70624_b(null);
        			}
                	// This call is made for every entity in the 64-block sphere, living or not.
                	if (player instanceof EntityPlayerMP)
                		e.func_184203_c((EntityPlayerMP)player);
        		}
			}
		}
	}
	public static class Chestplate extends ItemMasterArmor {
		public Chestplate(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.CHEST);
		}
	}
	public static class Leggings extends ItemMasterArmor {
		public Leggings(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.LEGS);
		}
	}
	public static class Boots extends ItemMasterArmor {
		public Boots(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.FEET);
		}
	}
}
