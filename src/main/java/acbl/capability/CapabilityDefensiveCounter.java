package acbl.capability;

import java.util.UUID;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CapabilityDefensiveCounter {
	/**
	 * The attacker UUID while there is no attacker: the start value, and what geter() assigns when
	 * writing the tag fails.
	 */
	public static final UUID DCUUID = UUID.fromString("1E905B75-F137-2FB5-05D7-7B2CD873E568");
	public static class Storage implements Capability.IStorage<IDefensiveCounter>{

		@Override
		public NBTBase writeNBT(final Capability<IDefensiveCounter> capability, final IDefensiveCounter instance,
				final Direction side) {
			return instance.geter();
		}

		@Override
		public void readNBT(final Capability<IDefensiveCounter> capability, final IDefensiveCounter instance, final Direction side,
				final INBT nbt) {
			// Assumes the stored tag is a compound; any other NBT type makes this cast throw.
			final NBTTagCompound tag = (NBTTagCompound)nbt;

			// read data only if tag compound is not empty for avoiding reading failure
			if(!tag.func_82582_d()){
				// Keys must match the ones Implementation.geter() writes.
				instance.setCooldownTime(tag.func_74762_e("cooldownTime"));
				instance.setInvincibleTime(tag.func_74762_e("invincibleTime"));
				instance.setCounterTime(tag.func_74762_e("counterTime"));
				instance.setAttackerUUID(tag.func_186857_a("attackerUUID"));
			}
		}

	}

	/**
	 * Times start at 0 and the attacker UUID at DCUUID until a setter or readNBT assigns them.
	 */
	public static class Implementation implements IDefensiveCounter{

		private int cooldownTime;
		private int invincibleTime;
		private int counterTime;
		private UUID uuid = DCUUID;

		@Override
		public NBTTagCompound geter() {
			final NBTTagCompound nbt = new NBTTagCompound();

			// A failed write, such as a UUID set to null, resets all times to 0 and the UUID to
			// DCUUID before geter() runs again.
			try{
				nbt.func_74768_a("cooldownTime", this.cooldownTime);
				nbt.func_74768_a("invincibleTime", this.invincibleTime);
				nbt.func_74768_a("counterTime", this.counterTime);
				nbt.func_186854_a("attackerUUID", this.uuid);
			}catch(final Exception e){
				this.cooldownTime = 0;
				this.invincibleTime = 0;
				this.counterTime = 0;
				this.uuid = DCUUID;
				geter();
			}

			return nbt;
		}

		@Override
		public void setCooldownTime(final int time) {
			this.cooldownTime = time;
		}

		@Override
		public void setInvincibleTime(final int time) {
			this.invincibleTime = time;
		}

		@Override
		public void setCounterTime(final int time) {
			this.counterTime = time;
		}

		@Override
		public void setAttackerUUID(final UUID uuid) {
		this.uuid = uuid;
		}
	}

	/**
	 * Provider for {@link EntityPlayer}
	 *
	 */
	public static class ProviderPlayer implements ICapabilitySerializable<NBTTagCompound>{

		/**
		 * Each provider owns its own Implementation, so every attached entity keeps separate
		 * counters.
		 */
		private IDefensiveCounter defensiveCounter = new Implementation();
		/**
		 * Read when the provider is built, so CapabilityLoader.defensiveCounter must already be
		 * registered by then.
		 */
		private Capability.IStorage<IDefensiveCounter> storage =
				acbl.capability.CapabilityLoader.defensiveCounter.getStorage();

		@Override
		public boolean hasCapability(final Capability<?> capability, final EnumFacing facing) {
			// The facing is ignored; the capability is exposed from every side.
			return capability == acbl.capability.CapabilityLoader.defensiveCounter;
		}

		@Override
		public <T> T getCapability(final Capability<T> capability, final EnumFacing facing) {
			if(capability == acbl.capability.CapabilityLoader.defensiveCounter)
				return (T)this.defensiveCounter;
			// Returns null for every other capability, matching hasCapability.
			return null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			// Goes through Storage so the saved tag uses the same keys that readNBT expects.
			return (NBTTagCompound) this.storage.writeNBT(acbl.capability.CapabilityLoader.defensiveCounter, this.defensiveCounter, null);
		}

		@Override
		public void deserializeNBT(final NBTTagCompound compound) {
			this.storage.readNBT(acbl.capability.CapabilityLoader.defensiveCounter, this.defensiveCounter, null, compound);
		}

	}
}
