// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material (what a block is made of).
package net.minecraft.block.material;

/**
 * Each material holds only a name, which toString returns; the game's Material instead carries
 * properties such as solidity and flammability.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151578_c = new Material("dirt");
    public static final Material field_151577_b = new Material("grass");
    public static final Material field_151586_h = new Material("water");
    public static final Material field_151587_i = new Material("lava");
    public static final Material field_151580_n = new Material("wool");
    public static final Material field_151592_s = new Material("glass");
    public static final Material field_151573_f = new Material("iron");
    public static final Material field_151574_g = new Material("anvil");
    public static final Material field_151590_u = new Material("tnt");

    private final String name;

    public Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
