// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.FlowingFluid (a fluid that flows, such as water).
package net.minecraft.fluid;

import net.minecraft.world.IWorld;

public class FlowingFluid extends Fluid {
    private final int tickRate;
    private final FluidState stillState;
    private final FluidState fallingState;

    protected FlowingFluid(String name, int tickRate) {
        super(name);
        this.tickRate = tickRate;
        this.stillState = func_207188_f();
        this.fallingState = new FluidState(this, true);
    }

    /** getStillFluidState: the source state, falling or not. */
    public FluidState func_207204_a(boolean falling) {
        return falling ? fallingState : stillState;
    }

    /** getTickRate: ticks between two flow updates. */
    public int func_205569_a(IWorld world) {
        return tickRate;
    }
}
