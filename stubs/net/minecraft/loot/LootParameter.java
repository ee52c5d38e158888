// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootParameter (a typed key of a loot context).
package net.minecraft.loot;

public class LootParameter<T> {
    private final String id;

    public LootParameter(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<parameter " + id + ">";
    }
}
