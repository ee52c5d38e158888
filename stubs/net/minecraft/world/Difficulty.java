// Stand-in for Minecraft 1.16.5's net.minecraft.world.Difficulty (the game's difficulty setting, peaceful to hard).
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL(0), EASY(1), NORMAL(2), HARD(3);

    private final int id;

    Difficulty(int id) {
        this.id = id;
    }

    /** getId: 0 for peaceful up to 3 for hard. */
    public int func_151525_a() {
        return id;
    }
}
