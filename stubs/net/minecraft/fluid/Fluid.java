// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.Fluid (a kind of fluid).
package net.minecraft.fluid;

public class Fluid {
    private final String name;
    private final FluidState defaultState;

    protected Fluid(String name) {
        this.name = name;
        this.defaultState = new FluidState(this, false);
    }

    /** getDefaultState */
    public final FluidState func_207188_f() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
