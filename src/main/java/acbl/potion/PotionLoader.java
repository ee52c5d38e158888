/*
 * Creates two potion effects when the class loads and registers both with Forge's potion registry
 * each time a PotionLoader is constructed.
 */
package acbl.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PotionLoader
{
	public static Potion cooldowm=new PotionCooldown();
	
	public static Potion conflict=new PotionConflict();
	
	public PotionLoader()
	{
		register(cooldowm);
		
		register(conflict);
	}
	
	private void register(Potion potion)
	{
		ForgeRegistries.POTIONS.register(potion);
	}
}
