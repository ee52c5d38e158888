// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items (the vanilla items the mod names), registered as minecraft:<name>.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** air: the item of an empty stack. */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
    public static final Item field_191525_da = register("iron_nugget", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
    public static final Item field_151137_ax = register("redstone", new Item(new Item.Properties()));
    /**
     * A plain item here, so it places nothing, unlike Minecraft's oak log, which is a BlockItem.
     */
    public static final Item field_221582_j = register("oak_log", new Item(new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4F, new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151117_aB = register("milk_bucket", new MilkBucketItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_185159_cQ = register("shield", new ShieldItem(new Item.Properties().durability(336)));
    /**
     * A plain item with iron durability here, unlike Minecraft's iron axe, which is an AxeItem
     * with attack modifiers.
     */
    public static final Item field_151036_c = register("iron_axe", new Item(new Item.Properties().durability(ItemTier.IRON.func_200926_a())));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** Makes sure the fields above exist and are registered. */
    public static void init() {
    }
}
