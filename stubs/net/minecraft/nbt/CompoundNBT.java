// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.CompoundNBT (a compound tag: named values).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public CompoundNBT() {
    }

    /** isEmpty: whether nothing is stored. */
    public boolean func_82582_d() {
        return values.isEmpty();
    }

    /** Whether a value is stored under the key. */
    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    /** Stores an int. */
    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    /** Reads an int; 0 when the key is absent or holds no number. */
    public int func_74762_e(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** Stores a boolean, as a byte 1 or 0. */
    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean: false when the key is absent or holds no number. */
    public boolean func_74767_n(String key) {
        Object v = values.get(key);
        return v instanceof Number && ((Number) v).byteValue() != 0;
    }

    /** Stores a double. */
    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    /** Reads a double; 0 when the key is absent or holds no number. */
    public double func_74769_h(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0D;
    }

    /** putUniqueId: stores a UUID. */
    public void func_186854_a(String key, UUID value) {
        values.put(key, new UUID(value.getMostSignificantBits(), value.getLeastSignificantBits()));
    }

    /** getUniqueId: the UUID under the key; all zero when the key holds none. */
    public UUID func_186857_a(String key) {
        Object v = values.get(key);
        return v instanceof UUID ? (UUID) v : new UUID(0L, 0L);
    }

    /** Stores a string. */
    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    /** Reads a string; "" when the key is absent or holds no string. */
    public String func_74779_i(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    /** put: stores a tag. */
    public INBT func_218657_a(String key, INBT value) {
        values.put(key, value);
        return value;
    }

    /** get: the tag stored under the key, or null. */
    public INBT func_74781_a(String key) {
        Object v = values.get(key);
        return v instanceof INBT ? (INBT) v : null;
    }

    /** getCompound: the compound stored under the key; a new empty one when there is none. */
    public CompoundNBT func_74775_l(String key) {
        Object v = values.get(key);
        return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
    }

    /** merge (1.12): copies in every value of the other compound, replacing one under the same key. */
    public void func_179237_a(CompoundNBT other) {
        for (Map.Entry<String, Object> e : other.values.entrySet()) {
            Object v = e.getValue();
            values.put(e.getKey(), v instanceof INBT ? ((INBT) v).func_74737_b() : v);
        }
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            copy.values.put(e.getKey(), v instanceof INBT ? ((INBT) v).func_74737_b() : v);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
