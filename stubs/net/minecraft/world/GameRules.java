// Stand-in for Minecraft 1.16.5's net.minecraft.world.GameRules (the world's named rule switches).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /** keepInventory: players keep their items on death (off by default). */
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223600_c = new GameRules.RuleKey<>("keepInventory", false);

    private final Map<GameRules.RuleKey<GameRules.BooleanValue>, Boolean> booleans = new HashMap<>();

    /** The current value of a boolean rule. */
    public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key) {
        return booleans.getOrDefault(key, key.defaultValue);
    }

    /** Sets a boolean rule (what /gamerule does). */
    public void set(GameRules.RuleKey<GameRules.BooleanValue> key, boolean value) {
        booleans.put(key, value);
    }

    /** The name of a rule and the kind of value it holds. */
    public static final class RuleKey<T> {
        private final String name;
        private final boolean defaultValue;

        RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The kind of an on/off rule. */
    public static final class BooleanValue {
    }
}
