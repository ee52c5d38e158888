/*
 * Single-stack launcher. When used from the main hand on the server, it fires an EntityRope along
 * the player's look and then puts itself on cooldown. Client-side use and off-hand use both return
 * FAIL and spawn nothing.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntityRope;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemRopeLauncher extends Item
{
    public ItemRopeLauncher()
    {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // On the client the launch is skipped, so only the server spawns the rope.
        if (worldIn.field_72995_K) 
        return new ActionResult<>(ActionResultType.FAIL, itemstack);

        if(handIn != Hand.MAIN_HAND) {
            return new ActionResult<>(ActionResultType.FAIL, itemstack);
        }

        EntityRope rope = new EntityRope(worldIn, playerIn);
        // Speed 1.5 with inaccuracy 0.5, tighter than the phantom blade's darts at 0.8.
        rope.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.5F);
        worldIn.func_217376_c(rope);

        // At the standard 20 ticks per second, 300 ticks blocks reuse for fifteen seconds.
        playerIn.func_184811_cZ().func_185145_a(this, 300);

        return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
    }
}
