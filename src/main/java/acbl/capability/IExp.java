/*
 * Capability contract for four experience values, each with its own setter, read back as one
 * compound.
 */
package acbl.capability;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public interface IExp extends INBTSerializable<CompoundNBT> {

    CompoundNBT geter();

    void setMelee(double value);
    void setHealth(double value);
    void setRanged(double value);
    void setStealth(double value);
}
