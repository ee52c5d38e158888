/*
 * Teleports a player who uses the item, on the server, back to a spawn location: the stored
 * respawn position when the player has one, otherwise the spawn point of the overworld. Each
 * branch first moves the player to the target dimension when the current world differs, then sets
 * the position at the block's centre.
 */
package acbl.item.pieceofeden;

import acbl.common.ItemGroupLoader;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ItemSaffOfHermes extends Item {
	
	public ItemSaffOfHermes(){
		super(new Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Only a server world runs the teleport; on the client nothing moves, but the method still
		// reports SUCCESS.
		if(worldIn instanceof ServerWorld){
			// teleport to the player's respawn point, or to the overworld spawn if none is set
			if(playerIn instanceof ServerPlayerEntity && ((ServerPlayerEntity)playerIn).func_241140_K_() != null){
				if(((ServerWorld)worldIn).func_234923_W_() != ((ServerPlayerEntity)playerIn).func_241141_L_()) {
					playerIn.func_241206_a_(worldIn.func_73046_m().func_71218_a(((ServerPlayerEntity)playerIn).func_241141_L_()));
				}

				// Adding 0.5 to x and z places the player at the block's centre, e.g. block x 10
				// becomes 10.5; y is used as is.
				playerIn.func_225653_b_(((ServerPlayerEntity)playerIn).func_241140_K_().func_177958_n() + 0.5F, (float)((ServerPlayerEntity)playerIn).func_241140_K_().func_177956_o(), ((ServerPlayerEntity)playerIn).func_241140_K_().func_177952_p() + 0.5F);
			}else{
				if(((ServerWorld)worldIn).func_234923_W_() != World.field_234918_g_) {
					playerIn.func_241206_a_(worldIn.func_73046_m().func_71218_a(World.field_234918_g_));
				}
				
				playerIn.func_233576_c_(new Vector3d(((ServerWorld)worldIn).func_241135_u_().func_177958_n() + 0.5F, (float)((ServerWorld)worldIn).func_241135_u_().func_177956_o(), ((ServerWorld)worldIn).func_241135_u_().func_177952_p() + 0.5F));
			}
		}
		return new ActionResult<ItemStack>(ActionResultType.SUCCESS,itemstack);
	}

}
