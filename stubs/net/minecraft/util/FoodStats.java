// Stand-in for Minecraft 1.16.5's net.minecraft.util.FoodStats (a player's hunger: food level and saturation).
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public FoodStats() {
    }

    /**
     * Eats: food level rises by food (at most 20), saturation by saturation (at most the new food level).
     */
    public void func_75122_a(int food, float saturation) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturationLevel = Math.min(saturationLevel + saturation, foodLevel);
    }

}
