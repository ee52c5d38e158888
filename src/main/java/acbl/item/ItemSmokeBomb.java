/*
 * Consumable that stacks to eight. Using one applies two effects to every living entity that
 * RangeHelper finds within 6.5 of the player and clears each mob's target. It then plays a sound,
 * sprays particles, gives the user an effect, uses one bomb and sets a cooldown. None of these
 * steps checks which side it runs on.
 */
package acbl.item;

import acbl.RangeHelper;
import acbl.common.ItemGroupLoader;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ItemSmokeBomb extends Item
{
	public ItemSmokeBomb()
	{
		super(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL).func_200917_a(8));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand handIn)
	{
		ItemStack itemstack = player.func_184586_b(handIn);
		
		// The sphere is centred on the player's block position with radius 6.5.
		List<Entity> entities = new RangeHelper().getEntitiesInSphere(6.5f, player, player.func_233580_cy_(), world);
		for(Entity e : entities){
			if(e instanceof LivingEntity){
				// Passing null clears the mob's current attack target before the effects are
				// applied.
				if(e instanceof MobEntity) ((MobEntity)e).func_70624_b(null);
				((LivingEntity)e).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 2));
				((LivingEntity)e).func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 2));
			}
		}
		
		world.func_184148_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 0.5F, 0.4F / (new Random().nextFloat() * 0.4F + 0.8F));
		
		// Runs 2001 times, for i from 0 through 2000. Each particle is offset by nextInt(10) minus
		// 5 on each axis, so -5 to 4 blocks from the player, with zero velocity.
		for(int i=0; i<=2000; i++){
			world.func_195594_a(ParticleTypes.field_197598_I, player.func_226277_ct_() + new Random().nextInt(10) - 5.0D, player.func_226278_cu_() + new Random().nextInt(10) - 5.0D, player.func_226281_cx_() + new Random().nextInt(10) - 5.0D, 0.0D, 0.0D, 0.0D);
		}
		
		// 100 ticks at amplifier 2 on the user.
		player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 2));
		// Unlike the dart use in ItemPhantomBladeHidden, there is no creative-mode check, so a
		// bomb is always used up.
		itemstack.func_190918_g(1);
		// 160 ticks is eight seconds at 20 ticks per second.
		player.func_184811_cZ().func_185145_a(this, 160);
		player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
	}


}
