/*
 * Holds four double experience values that are set one by one and saved to or loaded from a
 * compound under the keys melee, health, ranged and stealth. geter just returns a fresh
 * serialization.
 */
package acbl.capability;

import net.minecraft.nbt.CompoundNBT;

public class CapabilityAssassinLevel implements IExp {

    private double melee;
    private double health;
    private double ranged;
    private double stealth;

    @Override
    public CompoundNBT geter(){
        return this.serializeNBT();
    }

    @Override
    public void setMelee(double value) {
        this.melee = value;
    }

    @Override
    public void setHealth(double value) {
        this.health = value;
    }

    @Override
    public void setRanged(double value) {
        this.ranged = value;
    }

    @Override
    public void setStealth(double value) {
        this.stealth = value;
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        try{
            // These keys must match the ones read in deserializeNBT, or the loaded values will not
            // line up with the saved ones.
            nbt.func_74780_a("melee", this.melee);
            nbt.func_74780_a("health", this.health);
            nbt.func_74780_a("ranged", this.ranged);
            nbt.func_74780_a("stealth", this.stealth);
        } catch (Exception e){
            // If writing fails, all four values are reset to zero and the compound built so far is
            // still returned.
            this.melee = 0D;
            this.health = 0D;
            this.ranged = 0D;
            this.stealth = 0D;
            this.geter();
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        this.melee = nbt.func_74769_h("melee");
        this.health = nbt.func_74769_h("health");
        this.ranged = nbt.func_74769_h("ranged");
        this.stealth = nbt.func_74769_h("stealth");
    }

}
