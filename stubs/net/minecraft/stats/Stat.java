// Stand-in for Minecraft 1.16.5's net.minecraft.stats.Stat (one statistic: a stat type applied to one value, e.g. "used" of an item).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
