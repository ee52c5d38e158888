// Stand-in for Minecraft 1.16.5's net.minecraft.util.LazyValue (a value computed by a supplier on first access, then kept).
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private T value;

    public LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    /** Returns the value, calling the supplier only the first time. */
    public T func_179281_c() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
