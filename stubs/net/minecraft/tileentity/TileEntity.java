// Stand-in for Minecraft 1.16.5's net.minecraft.tileentity.TileEntity (extra data and behaviour kept at a block position).
package net.minecraft.tileentity;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    protected TileEntity() {
        super(TileEntity.class);
        gatherCapabilities();
    }
}
