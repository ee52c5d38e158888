/*
 * Builds a block from its class by reflection, gives it its name, hardness, resistance, harvest
 * tool and tab, and registers it with BlockLoader before returning it. A null tab becomes tabACBL
 * only when shouldPutInTab is set; otherwise the given tab, even null, is passed on.
 */
package acbl.block;

import acbl.common.CreativeTabsLoader;

import java.lang.reflect.Constructor;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class BlockFactory {
	public static Block create(final Class<? extends Block> cls,final String unlocalizedName, final float resistance,
			final float hardness, final String tool, final int harvestLevel,@Nullable final CreativeTabs tab,final boolean shouldPutInTab) {
		// instantiate via the public no-arg constructor
		try {
			// Any failure from here to the return, such as a class with no public no-arg
			// constructor, is rethrown wrapped in a RuntimeException.
			final Constructor<? extends Block> con = cls.getConstructor();
			final Block b = con.newInstance();
			b.func_149663_c(unlocalizedName);
			b.func_149711_c(hardness);
			b.func_149752_b(resistance);
			b.setHarvestLevel(tool, harvestLevel);
			// put tab
			if(tab == null && shouldPutInTab)
				b.func_149647_a(CreativeTabsLoader.tabACBL);
			else
				b.func_149647_a(tab);
			BlockLoader.addBlock(b);
			return b;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
