package acbl.capability;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Interface of Capability {@link IDefensiveCounter}
 *
 */
public interface IDefensiveCounter {

	/**
	 * @return Nbt-data of parent Capability
	 */
	public NBTTagCompound geter();

	/**
	 * @param tick Time of cooldown (tick)
	 */
	public void setCooldownTime(int tick);

	/**
	 * @param tick Time of invincible (tick)
	 */
	public void setInvincibleTime(int tick);

	/**
	 * @param uuid Attacker's UUID
	 */
	public void setAttackerUUID(UUID uuid);

	/**
	 * @param tick Time of counter (tick)
	 */
	public void setCounterTime(int tick);
}
