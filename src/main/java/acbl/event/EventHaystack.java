/*
 * Hides a player's model on the client while the player stands beside a haystack block. Rendering
 * is left alone if the player has the conflict effect or any hostile or templar entity is within
 * radius 2.
 */
package acbl.event;

import acbl.RangeHelper;
import acbl.block.BlockLoader;
import acbl.effect.EffectLoader;
import acbl.entity.templar.EntityTemplarOrderBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHaystack {
	
	//Cancels the player render within a Haystack when no hostile entity is nearby.
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void pre(RenderPlayerEvent.Pre event) {
		PlayerEntity player = (PlayerEntity) event.getEntity();
		// A player carrying the conflict effect is always rendered, whatever blocks surround them.
		if(player.func_70644_a(EffectLoader.conflict.get())) return;
		BlockPos pos = player.func_233580_cy_();
		World world = player.field_70170_p;	
		for (Entity e : new RangeHelper().getEntitiesInSphere(2, player, pos, world)) {
			// One hostile match is enough to leave rendering alone. IMob, MonsterEntity and
			// EntityTemplarOrderBase all count.
			if(e instanceof IMob || e instanceof MonsterEntity || e instanceof EntityTemplarOrderBase) return;
		}
		// BlockPos floors double coordinates, so adding or subtracting 0.5 picks the block itself
		// or its lower neighbour on the first and third axes. Example: 10 gives 10.5 and 9.5,
		// which floor to 10 and 9. The four positions form a 2x2 square at the same height.
		BlockPos pos1 = new BlockPos(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		BlockPos pos2 = new BlockPos(pos.func_177958_n() - 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		BlockPos pos3 = new BlockPos(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() - 0.5);
		BlockPos pos4 = new BlockPos(pos.func_177958_n() - 0.5, pos.func_177956_o(), pos.func_177952_p() - 0.5);
		if (world.func_180495_p(pos1).func_177230_c() == BlockLoader.haystack.get() ||
			world.func_180495_p(pos2).func_177230_c() == BlockLoader.haystack.get() ||
			world.func_180495_p(pos3).func_177230_c() == BlockLoader.haystack.get() ||
			world.func_180495_p(pos4).func_177230_c() == BlockLoader.haystack.get())
			
		{
			event.setCanceled(true);
		}
	}
}
