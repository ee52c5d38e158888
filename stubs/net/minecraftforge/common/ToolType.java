// Stand-in for Forge's net.minecraftforge.common.ToolType (a kind of harvesting tool, by name).
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType {
    private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();

    public static final ToolType SHOVEL = get("shovel");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    /** The one ToolType of that name. */
    public static ToolType get(String name) {
        return VALUES.computeIfAbsent(name, ToolType::new);
    }

    @Override
    public String toString() {
        return "ToolType[" + name + "]";
    }
}
