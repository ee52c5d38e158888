/*
 * Neutral status effect with no behaviour of its own, only a colour.
 */
package acbl.effect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EffectConflict extends Effect
{
	public EffectConflict()
	{
		super(EffectType.NEUTRAL, 0x3700FF);
	}
}
