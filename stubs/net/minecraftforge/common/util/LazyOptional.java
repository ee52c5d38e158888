// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional (a capability value, made by its supplier on first use, or empty).
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T resolved;
    private boolean isResolved;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    /** The same optional seen as another type; the caller vouches for the type (capabilities compare by identity first). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T getValue() {
        if (supplier == null) {
            return null;
        }
        if (!isResolved) {
            resolved = supplier.get();
            isResolved = true;
        }
        return resolved;
    }

    /** True when there is a supplier (the value itself is made on first use). */
    public boolean isPresent() {
        return supplier != null;
    }

    /** The value, or other when empty. */
    public T orElse(T other) {
        T val = getValue();
        return val != null ? val : other;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T val = getValue();
        if (val != null) {
            consumer.accept(val);
        }
    }

}
