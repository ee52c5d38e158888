/*
 * Constructing it registers item renders first, then block renders.
 */
package acbl.client;

import acbl.block.BlockLoader;
import acbl.item.ItemLoader;

public class ItemRenderLoader {

	public ItemRenderLoader() {
		ItemLoader.registerRenders();
		BlockLoader.registerRenders();
	}

}
