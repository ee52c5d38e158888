/*
 * Defines a four-piece armor set that a player keeps on only at assassin level 20 or more. Every
 * piece reads the level each tick. On the server, a piece drops itself and empties its own armor
 * slot when the level is too low. The helmet adds a stealth effect with a six-block hostile radius
 * and a 300-tick conflict effect, but only while no hidden, hidden poison or hook blade is held in
 * either hand.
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

public class ItemSilkArmor extends ItemArmor {
	public ItemSilkArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag	flagIn) {
		// Formats the "description.level" entry, passing the translated "apprentice1" entry as its
		// one argument.
		tooltip.add(I18n.func_135052_a("description.level", new Object[] { I18n.func_135052_a("apprentice1", new Object[0]) } ));
	}
	public static class Helmet extends ItemSilkArmor {
		public Helmet(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.HEAD);
		}
		@Override
	    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			//level check
			AssassinLevelHelper levelHelper = new AssassinLevelHelper(player);
			// Below level 20 the client does nothing and the server removes the piece; the blade
			// check below runs only at level 20 or more.
			if (levelHelper.getLevel() < 20) {
				if(!world.field_72995_K) {
					// Drops the worn stack into the world before its slot is emptied, so the item
					// lands on the ground instead of vanishing.
					player.func_146097_a(itemStack, true, false);
					// Armor slot indices run from feet at 0 to head at 3, so index 3 is the
					// helmet; each other piece clears its own index.
					player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
					return;
				}
			}
			else if (player.func_184614_ca().func_77973_b() != ItemLoader.hiddenPoisonBlade && player.func_184592_cb().func_77973_b() != ItemLoader.hiddenPoisonBlade &&
					 player.func_184614_ca().func_77973_b() != ItemLoader.hiddenBlade && player.func_184592_cb().func_77973_b() != ItemLoader.hiddenBlade &&
					 player.func_184614_ca().func_77973_b() != ItemLoader.hookBlade && player.func_184592_cb().func_77973_b() != ItemLoader.hookBlade) {
			// Reached only at level 20 or more with none of the three blades in the main or off
			// hand; holding any one of them turns off the whole effect for that tick.
			if (!world.field_72995_K) {
				RangeHelper range = new RangeHelper();
				List<Entity> list = range.getEntitiesInSphere(6F, player, player.func_180425_c(), world);
				for (Entity e : list) {
					if (e instanceof EntityMob || e instanceof IMob || (e instanceof EntityTemplarOrderBase && !player.func_184812_l_())) {
						// 300 ticks is fifteen seconds, so the clearing below stays off that long
						// after the last hostile leaves the six-block sphere.
						player.func_70690_d(new PotionEffect(PotionLoader.conflict, 300, 0));
						return;
					}
				}
        		list = range.getEntitiesInSphere(64F, player, player.func_180425_c(), world);
        		// Tested after the 64-block search, so that search also runs on ticks that end
        		// here.
        		if (player.func_70660_b(PotionLoader.conflict) != null) return;
        		for (Entity e : list) {
        			if (e instanceof EntityLiving) {
        				// Only targets aimed at this player are cleared.
        				if (((EntityLiving)e).func_70638_az() == player)
        					((EntityLiving)e).func_70624_b(null);
        			}
                	// Called for every entity in range, not only living ones.
                	if (player instanceof EntityPlayerMP)
                		e.func_184203_c((EntityPlayerMP)player);
        		}
			}
		}
		}
	}
	public static class Chestplate extends ItemSilkArmor {
		public Chestplate(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.CHEST);
		}
		@Override
	    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			//level check
			AssassinLevelHelper levelHelper = new AssassinLevelHelper(player);
			// The chestplate, leggings and boots only enforce the level and add no effect of their
			// own.
			if (levelHelper.getLevel() < 20) {
				if(!world.field_72995_K) {
					player.func_146097_a(itemStack, true, false);
					// Index 2 is the chest slot.
					player.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
					return;
				}
		}
		}
	}
	public static class Leggings extends ItemSilkArmor {
		public Leggings(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.LEGS);
		}
		@Override
	    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			//level check
			AssassinLevelHelper levelHelper = new AssassinLevelHelper(player);
			if (levelHelper.getLevel() < 20) {
				if(!world.field_72995_K) {
					player.func_146097_a(itemStack, true, false);
					// Index 1 is the leggings slot.
					player.field_71071_by.field_70460_b.set(1, ItemStack.field_190927_a);
					return;
				}
		}
		}
	}
	public static class Boots extends ItemSilkArmor {
		public Boots(ArmorMaterial materialIn) {
			super(materialIn, 0, EntityEquipmentSlot.FEET);
		}
		@Override
	    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			//level check
			AssassinLevelHelper levelHelper = new AssassinLevelHelper(player);
			if (levelHelper.getLevel() < 20) {
				if(!world.field_72995_K) {
					player.func_146097_a(itemStack, true, false);
					// Index 0 is the boots slot.
					player.field_71071_by.field_70460_b.set(0, ItemStack.field_190927_a);
					return;
				}
		}
		}
	}
}
