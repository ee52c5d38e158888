/*
 * Throws an EntityBomb when the item is used. The check on the world flag keeps the throw to one
 * side, as the existing comment says. The bomb is launched from the player's two angle fields with
 * the values 0, 1.5 and 0.8, and is added to the world before the stack shrinks.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;
import acbl.entity.EntityBomb;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemBomb extends Item
{
    public ItemBomb()
    {
        super(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Only the server throws the bomb; each throw uses one bomb outside creative mode.
        if (!worldIn.field_72995_K) {
            EntityBomb bomb = new EntityBomb(worldIn, playerIn);
            bomb.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
            worldIn.func_217376_c(bomb);
            if (!playerIn.func_184812_l_()) itemstack.func_190918_g(1);
        }
        // SUCCESS comes back on both sides with the same stack object; on the other side of the
        // check the stack is left untouched.
        return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
    }
}
