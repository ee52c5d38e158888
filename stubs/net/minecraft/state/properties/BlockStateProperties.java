// Stand-in for Minecraft 1.16.5's net.minecraft.state.properties.BlockStateProperties (the shared block-state properties).
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties {
    /** waterlogged: the block also holds water. */
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
