// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.Fluids (the vanilla fluids).
package net.minecraft.fluid;

public class Fluids {
    /** empty: no fluid. */
    public static final Fluid field_204541_a = new Fluid("empty");
    /** water */
    public static final FlowingFluid field_204546_a = new FlowingFluid("water", 5);
}
