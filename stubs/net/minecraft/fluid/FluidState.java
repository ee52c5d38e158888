// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.FluidState (the fluid in one block space).
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final boolean falling;

    FluidState(Fluid fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    /** getFluid */
    public Fluid func_206886_c() {
        return fluid;
    }

    @Override
    public String toString() {
        return fluid + (falling ? "[falling]" : "");
    }
}
