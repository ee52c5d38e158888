/*
 * Holds one NBT compound per storage key; get and getGlobal create and register the instance on
 * first use under "ACBL" or "ACBLGlobal". The add methods change only the compound passed to them,
 * not the field, so callers pass the held compound for counts to reach this.nbt.
 */
package acbl.worldstorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class ACBLWorldSavedData extends WorldSavedData {
	/**
	 * Null until func_76184_a receives a compound or func_189551_b runs.
	 */
	public NBTTagCompound nbt;
	public ACBLWorldSavedData(String name) {
		super(name);
	}
	
	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// A null compound keeps whatever was held before.
		if (nbt == null) return;
		this.nbt = nbt;
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt)
	{
		// With no compound given, the serialized one is used; the counters are written into it, and
		// this.nbt keeps it.
		if (nbt == null) nbt = this.serializeNBT();
		// Copying the held entries in first means a fresh compound still carries every counter
		// already kept.
		if (this.nbt != null) nbt.func_179237_a(this.nbt);
		this.nbt = nbt;
		return nbt;
	}

	public static ACBLWorldSavedData get(World world) {
		// A missing entry is created and registered, so later calls with this world return the
		// same instance.
		WorldSavedData data = world.getPerWorldStorage().func_75742_a(ACBLWorldSavedData.class, "ACBL");
		if (data == null) {
			data = new ACBLWorldSavedData("ACBL");
			world.getPerWorldStorage().func_75745_a("ACBL", data);
		}
		return (ACBLWorldSavedData) data;
	}
	public static ACBLWorldSavedData getGlobal(World world) {
		// Same pattern on the storage from func_175693_T under its own key, keeping these counts
		// apart from the per-world ones.
		WorldSavedData data = world.func_175693_T().func_75742_a(ACBLWorldSavedData.class, "ACBLGlobal");
		if (data == null) {
			data = new ACBLWorldSavedData("ACBLGlobal");
			world.func_175693_T().func_75745_a("ACBLGlobal", data);
		}
		return (ACBLWorldSavedData) data;
	}
	public void addApplesAmount(NBTTagCompound nbt) {
		// A missing key starts at 1 and an existing 4 becomes 5; every add method below works the
		// same way.
		if(nbt.func_74764_b("applescount")) {
			nbt.func_74768_a("applescount", nbt.func_74762_e("applescount") + 1);
		} else {
			nbt.func_74768_a("applescount", 1);
		}
	}

	public void addTridentAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("tridentcount")) {
			nbt.func_74768_a("tridentcount", nbt.func_74762_e("tridentcount") + 1);
		} else {
			nbt.func_74768_a("tridentcount", 1);
		}
	}

	public void addShroudsAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("shrouscount")) {
			nbt.func_74768_a("shrouscount", nbt.func_74762_e("shrouscount") + 1);
		} else {
			nbt.func_74768_a("shrouscount", 1);
		}
	}

	public void addSwordsAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("swordscount")) {
			nbt.func_74768_a("swordscount", nbt.func_74762_e("swordscount") + 1);
		} else {
			nbt.func_74768_a("swordscount", 1);
		}
	}

	public void addSaffsAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("saffscount")) {
			nbt.func_74768_a("saffscount", nbt.func_74762_e("saffscount") + 1);
		} else {
			nbt.func_74768_a("saffscount", 1);
		}
	}

	public void addSpearsAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("spearscount")) {
			nbt.func_74768_a("spearscount", nbt.func_74762_e("spearscount") + 1);
		} else {
			nbt.func_74768_a("spearscount", 1);
		}
	}

	public void addMjolnirAmount(NBTTagCompound nbt) {
		if(nbt.func_74764_b("mjolnircount")) {
			nbt.func_74768_a("mjolnircount", nbt.func_74762_e("mjolnircount") + 1);
		} else {
			nbt.func_74768_a("mjolnircount", 1);
		}
	}

	public void addClothsAmount(NBTTagCompound nbt, String id) {
		// Sets a flag rather than a count, so repeated calls with one id leave it true.
		nbt.func_74757_a(id, true);
	}
}
