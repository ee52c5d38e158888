// Stand-in for Minecraft 1.16.5's net.minecraft.state.BooleanProperty (a true/false block-state property).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
    /**
     * Holds true and false as a list; Minecraft keeps them in a set.
     */
    private static final Collection<Boolean> VALUES = ImmutableList.of(true, false);

    protected BooleanProperty(String name) {
        super(name);
    }

    /** create */
    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return VALUES;
    }
}
