/*
 * Looks up items and blocks in the game's item and block registries by name. The one-argument
 * forms parse a full "modid:name" string through ResourceLocation, which assumes the minecraft
 * namespace when no colon is given. The two-argument forms take the parts separately, and the
 * ItemStack forms wrap the found item with a count of one.
 */
package acbl.recipes;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GetOtherModsItemsHelper
{
	public static ItemStack getItemStack(String itemName)
	{
		return new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(itemName)));
	}

	public static ItemStack getItemStack(String modid,String itemName)
	{
		return new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(modid,itemName)));
	}

	public static Item getItem(String itemName)
	{
		return Item.field_150901_e.func_82594_a(new ResourceLocation(itemName));
	}

	public static Item getItem(String modid,String itemName)
	{
		return Item.field_150901_e.func_82594_a(new ResourceLocation(modid,itemName));
	}

	public static Block getBlock(String blockName)
	{
		return Block.field_149771_c.func_82594_a(new ResourceLocation(blockName));
	}

	public static Block getBlock(String modid,String blockName)
	{
		return Block.field_149771_c.func_82594_a(new ResourceLocation(modid,blockName));
	}
}
