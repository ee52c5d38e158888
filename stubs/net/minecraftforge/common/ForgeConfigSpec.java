// Stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec (a mod's config layout: named, commented values with defaults and checks).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    /** The loaded config; null until one is loaded. */
    private Config config;
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    /** Every value at its default, with the comments, as Forge writes a config file that is missing. */
    public CommentedConfig defaults() {
        CommentedConfig out = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
        for (ConfigValue<?> v : values) {
            out.set(v.path, v.defaultValue);
        }
        comments.forEach(out::setComment);
        return out;
    }

    /** Loads a config (tables as in the file). Values that are missing or fail their check read as the default. */
    public void setConfig(Config config) {
        // Only stores the config, unlike Forge, whose setConfig also corrects missing or invalid
        // entries in the config itself and saves a file-backed config. Here the default is instead
        // chosen on each read, in ConfigValue.get.
        this.config = config;
    }

    Object rawValue(List<String> path) {
        return config == null ? null : config.get(path);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Set<String> paths = new HashSet<>();
        private final Map<List<String>, String> comments = new HashMap<>();
        private String comment;

        /** Comment for the next value or section. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** Opens a section (dots open nested sections); values defined after it go inside. */
        public Builder push(String path) {
            currentPath.addAll(split(path));
            takeComment(new ArrayList<>(currentPath));
            return this;
        }

        /** Closes the last section opened. */
        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalArgumentException("pop() without an open section");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue, o -> o instanceof Boolean));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, inRange(min, max)));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, inRange(min, max)));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) {
                throw new IllegalStateException("Missing pop() before build(): " + currentPath);
            }
            ForgeConfigSpec spec = new ForgeConfigSpec(values, comments);
            for (ConfigValue<?> v : values) {
                v.spec = spec;
            }
            return spec;
        }

        /**
         * Any Number within the bounds passes, so 2.5 passes an int range of 0 to 5 and
         * IntValue.convert reads it as 2. Forge's range check also requires the value to be of the
         * range's own class.
         */
        private static Predicate<Object> inRange(double min, double max) {
            return o -> o instanceof Number && ((Number) o).doubleValue() >= min && ((Number) o).doubleValue() <= max;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return Collections.unmodifiableList(full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            String key = String.join(".", value.getPath());
            if (!paths.add(key)) {
                throw new IllegalArgumentException("Config value " + key + " defined twice");
            }
            values.add(value);
            takeComment(value.getPath());
            return value;
        }

        private void takeComment(List<String> path) {
            if (comment != null) {
                comments.put(path, comment);
                comment = null;
            }
        }
    }

    /** One config value: get() gives the loaded value, or the default until a config is loaded. */
    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        public List<String> getPath() {
            return path;
        }

        @Override
        public T get() {
            if (spec == null) {
                throw new IllegalStateException("Cannot get config value before spec is built");
            }
            Object raw = spec.rawValue(path);
            if (raw == null || !validator.test(raw)) {
                return defaultValue;
            }
            return convert(raw);
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, Predicate<Object> validator) {
            super(path, defaultValue, validator);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, Predicate<Object> validator) {
            super(path, defaultValue, validator);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue, Predicate<Object> validator) {
            super(path, defaultValue, validator);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
