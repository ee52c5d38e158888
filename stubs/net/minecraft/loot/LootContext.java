// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootContext (the world, randomness and parameters that loot is made in).
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
    /** Collects the parameters of a loot context (its world and random source are not kept: no loot table reads them). */
    public static class Builder {
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

        public Builder(ServerWorld worldIn) {
        }

        /** withRandom */
        public LootContext.Builder func_216023_a(Random randomIn) {
            return this;
        }

        /** withParameter */
        public <T> LootContext.Builder func_216015_a(LootParameter<T> parameter, T value) {
            this.parameters.put(parameter, value);
            return this;
        }

        /** withNullableParameter: a null value removes the parameter. */
        public <T> LootContext.Builder func_216021_b(LootParameter<T> parameter, @Nullable T value) {
            if (value == null) {
                this.parameters.remove(parameter);
            } else {
                this.parameters.put(parameter, value);
            }
            return this;
        }
    }
}
