// Stand-in for Minecraft 1.16.5's net.minecraft.tileentity.TileEntity (extra data and behaviour kept at a block position).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    /** pos: set when the world places the tile entity. */
    public BlockPos field_174879_c = new BlockPos(0, 0, 0);

    protected TileEntity() {
        super(TileEntity.class);
        gatherCapabilities();
    }

    /** markDirty: the data changed (the world is never saved here, so nothing more happens). */
    public void func_70296_d() {
    }

    /** readFromNBT (1.12): reads the position. */
    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** writeToNBT (1.12): writes the position. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }
}
