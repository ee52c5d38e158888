/*
 * Builds one Forge DeferredRegister for items in the "acbl" namespace and fills it while the class
 * initialises. Each entry pairs an id string with a supplier, and the returned RegistryObject is
 * kept in a public static field that other code reads through get(). The suppliers do not run
 * here: Forge calls them during item registration, once the register has been attached to a mod
 * event bus, so a field yields its item only after that point. Entries are plain items, the mod's
 * own item classes, BlockItems wrapping blocks from BlockLoader, and ItemAssassinArmor sets built
 * four pieces at a time, one per equipment slot.
 */
package acbl.item;

import acbl.block.BlockLoader;
import acbl.common.ItemGroupLoader;
import acbl.item.pieceofeden.ItemEdenApple;
import acbl.item.pieceofeden.ItemEdenShrouds;
import acbl.item.pieceofeden.ItemEdenSword;
import acbl.item.pieceofeden.ItemMjolnir;
import acbl.item.pieceofeden.ItemPoseidonTrident;
import acbl.item.pieceofeden.ItemSaffOfHermes;
import acbl.item.pieceofeden.ItemSpearOfLeonidas;
import acbl.item.weapon.ItemWeaponDagger;
import acbl.item.weapon.ItemWeaponKhopesh;
import acbl.item.weapon.ItemWeaponLargeAxe;
import acbl.item.weapon.ItemWeaponLongSword;
import acbl.item.weapon.ItemWeaponMace;
import acbl.item.weapon.ItemWeaponTomahawk;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Java runs these static initialisers top to bottom on first use of the class, so ITEMS must stay
 * declared above every field that calls ITEMS.register. If it were moved lower, those calls would
 * see null and class loading would fail. Each register call only records a name and a supplier, so
 * nothing is created until Forge's item registration runs. Ids must be lowercase resource paths,
 * and register rejects a name given twice, so each new entry needs a string not already used in
 * this class.
 */
public class ItemLoader {
    //Register for Items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "acbl");

    //Hidden Blade
    public static final RegistryObject<Item> hiddenBlade = ITEMS.register("hidden_blade", ItemHiddenBlade::new);
    /**
     * The concealed form is a separate registry entry with its own class and its own id, not a
     * state of hiddenBlade. Both exist as independent items, and each needs model and name
     * resources under its own id.
     */
    public static final RegistryObject<Item> hiddenBladeHidden = ITEMS.register("hidden_blade_hidden", ItemHiddenBladeHidden::new);

    //Hidden Poison Blade
    public static final RegistryObject<Item> hiddenPoisonBlade = ITEMS.register("hidden_poison_blade", ItemHiddenPoisonBlade::new);
    /**
     * Same two-entry layout as the hidden blade. Nothing in this class links "hidden_poison_blade"
     * to its "_hidden" counterpart, so any connection between the two items lives in their own
     * classes.
     */
    public static final RegistryObject<Item> hiddenPoisonBladeHidden = ITEMS.register("hidden_poison_blade_hidden", ItemHiddenPoisonBladeHidden::new);

    //Hook Blade
    public static final RegistryObject<Item> hookBlade = ITEMS.register("hook_blade", ItemHookBlade::new);
    /**
     * ItemHookBladeHidden gets its own id, "hook_blade_hidden". Saved stacks record that string,
     * so renaming it later leaves existing stacks without a matching item.
     */
    public static final RegistryObject<Item> hookBladeHidden = ITEMS.register("hook_blade_hidden", ItemHookBladeHidden::new);

    //Hidden Gun
    public static final RegistryObject<Item> hiddenGun = ITEMS.register("hidden_gun", ItemHiddenGun::new);

    //Rope Launcher
    public static final RegistryObject<Item> ropeLauncher = ITEMS.register("rope_launcher", ItemRopeLauncher::new);

    //Bomb
    public static final RegistryObject<Item> bomb = ITEMS.register("bomb", ItemBomb::new);
    //Smoke Bomb
    public static final RegistryObject<Item> smokeBomb = ITEMS.register("smoke_bomb", ItemSmokeBomb::new);

    //Dart
    public static final RegistryObject<Item> darts = ITEMS.register("darts", ItemDarts::new);

    //Phantom Blade
    public static final RegistryObject<Item> phantomBlade = ITEMS.register("phantom_blade", ItemPhantomBlade::new);
    /**
     * ItemPhantomBladeHidden::new works as the supplier only because that class has a constructor
     * taking no arguments. The weapon entries below need lambdas instead, because they pass two
     * numbers to their constructors.
     */
    public static final RegistryObject<Item> phantomBladeHidden = ITEMS.register("phantom_blade_hidden", ItemPhantomBladeHidden::new);

    //Blowpipe
    public static final RegistryObject<Item> blowpipe = ITEMS.register("blowpipe", ItemBlowpipe::new);

    //Air Rifle
    public static final RegistryObject<Item> airRifle = ITEMS.register("air_rifle", ItemAirRifle::new);

    //Butcher
    public static final RegistryObject<Item> butcher = ITEMS.register("butcher", () -> new ItemWeaponLargeAxe(-2, 0.3F));

    //Judge
    public static final RegistryObject<Item> judge = ITEMS.register("judge", () -> new ItemWeaponMace(1, 0.5F));

    //Star and Moon
    public static final RegistryObject<Item> starAndMoon = ITEMS.register("star_and_moon", () -> new ItemWeaponMace(-1, 1.0F));

    //Spike
    public static final RegistryObject<Item> spike = ITEMS.register("spike", () -> new ItemWeaponDagger(0, 0F));

    //French Scimitar
    public static final RegistryObject<Item> frenchScimitar = ITEMS.register("french_scimitar", () -> new ItemWeaponLongSword(-1, 0F));

    //Venetian Longsword
    public static final RegistryObject<Item> venetianLongsword = ITEMS.register("venetian_longsword", () -> new ItemWeaponLongSword(1, -0.3F));

    //Captain's Sword
    public static final RegistryObject<Item> captainsSword = ITEMS.register("captains_sword", () -> new ItemWeaponLongSword(2, 0.5F));

    //Assassin's Tomahawk
    public static final RegistryObject<Item> assassinsTomahawk = ITEMS.register("assassins_tomahawk", () -> new ItemWeaponTomahawk(2, 0.5F));

    //Reaper
    public static final RegistryObject<Item> reaper = ITEMS.register("reaper", () -> new ItemWeaponKhopesh(0, 0.5F));

    //Cloth
    public static final RegistryObject<Item> cloth = ITEMS.register("cloth", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    //Bullet
    public static final RegistryObject<Item> bullet = ITEMS.register("bullet", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    //Lethargic Blow Arrow
    public static final RegistryObject<Item> lethargicBlowArrow = ITEMS.register("lethargic_blow_arrow", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));
    //Furious Blow Arrow
    public static final RegistryObject<Item> furiousBlowArrow = ITEMS.register("furious_blow_arrow", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));
    //Deadly Poison Dart
    public static final RegistryObject<Item> deadlyPoisonDart = ITEMS.register("deadly_poison_dart", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));
    //Furious poison Dart
    public static final RegistryObject<Item> furiousPoisonDart = ITEMS.register("furious_poison_dart", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    //Manuscript Fragments
    public static final RegistryObject<Item> manuscriptFragments = ITEMS.register("manuscript_fragments", () -> new Item(new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    //Pieces of Eden
    public static final RegistryObject<Item> poseidonsTrident = ITEMS.register("poseidons_trident", ItemPoseidonTrident::new);
    /**
     * Every Piece of Eden entry is a no-argument constructor reference, so whatever properties the
     * item has are set inside its own class. The plain items above, by contrast, pass
     * ItemGroupLoader.tabACBL right here.
     */
    public static final RegistryObject<Item> mjolnir = ITEMS.register("mjolnir", ItemMjolnir::new);
    /**
     * The id "the_apples_of_eden" differs from the field name applesOfEden. Lookups by id,
     * commands and resource files use the string, while Java code reaches the item through the
     * field.
     */
    public static final RegistryObject<Item> applesOfEden = ITEMS.register("the_apples_of_eden", ItemEdenApple::new);
    /**
     * The "the_" prefix belongs to the id itself, so a model or name resource for this item must
     * be keyed "the_sword_of_eden", not "sword_of_eden".
     */
    public static final RegistryObject<Item> swordOfEden = ITEMS.register("the_sword_of_eden", ItemEdenSword::new);
    public static final RegistryObject<Item> shroudsOfEden = ITEMS.register("the_shrouds_of_eden", ItemEdenShrouds::new);
    public static final RegistryObject<Item> spearOfLeonidas = ITEMS.register("spear_of_leonidas", ItemSpearOfLeonidas::new);
    /**
     * The id is "staff_of_hermes" while the class is ItemSaffOfHermes. Only the string decides the
     * item's id, so the class name can change without affecting saves, but the string cannot.
     */
    public static final RegistryObject<Item> staffOfHermes = ITEMS.register("staff_of_hermes", ItemSaffOfHermes::new);

    //Building Block item register
    public static final RegistryObject<Item> haystack = ITEMS.register("haystack", () -> new BlockItem(BlockLoader.haystack.get(), new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));
    /**
     * As with haystack, BlockLoader.wineBarrel.get() is called inside the supplier, not in the
     * field initialiser. Forge registers blocks before items, so by the time the supplier runs the
     * block exists. At class load it may not exist yet, which is why the call is deferred.
     */
    public static final RegistryObject<Item> wineBarrel = ITEMS.register("wine_barrel", () -> new BlockItem(BlockLoader.wineBarrel.get(), new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    /**
     * A BlockItem keeps the block it was built with, so this item stands for
     * BlockLoader.forgingBlock. Its id, "forging_block", is a separate string chosen here.
     */
    public static final RegistryObject<Item> forgingBlock = ITEMS.register("forging_block", () -> new BlockItem(BlockLoader.forgingBlock.get(), new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));
    /**
     * Each BlockItem gets a fresh Item.Properties with the same tab, so moving building blocks to
     * another tab means editing all four of these entries.
     */
    public static final RegistryObject<Item> learningBlock = ITEMS.register("learning_block", () -> new BlockItem(BlockLoader.learningBlock.get(), new Item.Properties().func_200916_a(ItemGroupLoader.tabACBL)));

    //Item armor register
    //Cloth Armor
    public static final RegistryObject<Item> clothHelmet = ITEMS.register("hood_for_novice", () -> new ItemAssassinArmor(ModArmorMaterial.CLOTH, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("trainee1"), false, 13));
    /**
     * The four cloth pieces differ only in id and EquipmentSlotType. Material CLOTH, the key
     * "tooltip.acbl.level", the "trainee1" component, false and 13 are repeated in each, so any
     * change to the set must be made in all four.
     */
    public static final RegistryObject<Item> clothChestplate = ITEMS.register("robe_for_novice", () -> new ItemAssassinArmor(ModArmorMaterial.CLOTH, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("trainee1"), false, 13));
    /**
     * Each supplier builds its own TranslationTextComponent, so no two armor items share a
     * component instance even when the key is the same.
     */
    public static final RegistryObject<Item> clothLeggings = ITEMS.register("trousers_for_novice", () -> new ItemAssassinArmor(ModArmorMaterial.CLOTH, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("trainee1"), false, 13));
    public static final RegistryObject<Item> clothBoots = ITEMS.register("boots_for_novice", () -> new ItemAssassinArmor(ModArmorMaterial.CLOTH, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("trainee1"), false, 13));

    //Silk Armor
    public static final RegistryObject<Item> silkHelmet = ITEMS.register("hood_for_apprentice", () -> new ItemAssassinArmor(ModArmorMaterial.SILK, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("apprentice1"), false, 23));
    /**
     * The silk set repeats the cloth layout, with SILK, "apprentice1" and 23 in place of CLOTH,
     * "trainee1" and 13, and it keeps the shared "tooltip.acbl.level" key.
     */
    public static final RegistryObject<Item> silkChestplate = ITEMS.register("robe_for_apprentice", () -> new ItemAssassinArmor(ModArmorMaterial.SILK, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("apprentice1"), false, 23));
    public static final RegistryObject<Item> silkLeggings = ITEMS.register("trousers_for_apprentice", () -> new ItemAssassinArmor(ModArmorMaterial.SILK, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("apprentice1"), false, 23));
    public static final RegistryObject<Item> silkBoots = ITEMS.register("boots_for_apprentice", () -> new ItemAssassinArmor(ModArmorMaterial.SILK, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("apprentice1"), false, 23));

    //Elite Armor
    public static final RegistryObject<Item> eliteHelmet = ITEMS.register("hood_for_elite", () -> new ItemAssassinArmor(ModArmorMaterial.ELITE, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("veteran1"), false, 53));
    /**
     * Elite pieces use ELITE, "veteran1" and 53. Across the four tiers that share
     * "tooltip.acbl.level", the int goes 13, 23, 53, 83, and the component key changes along with
     * it.
     */
    public static final RegistryObject<Item> eliteChestplate = ITEMS.register("robe_for_elite", () -> new ItemAssassinArmor(ModArmorMaterial.ELITE, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("veteran1"), false, 53));
    public static final RegistryObject<Item> eliteLeggings = ITEMS.register("trousers_for_elite", () -> new ItemAssassinArmor(ModArmorMaterial.ELITE, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("veteran1"), false, 53));
    public static final RegistryObject<Item> eliteBoots = ITEMS.register("boots_for_elite", () -> new ItemAssassinArmor(ModArmorMaterial.ELITE, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("veteran1"), false, 53));

    //Hooded Assassin's Armor
    public static final RegistryObject<Item> falseAltairHelmet = ITEMS.register("false_altair_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ALTAIR, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    /**
     * From the false_altair set on, the boolean is true. All eight false-* sets pass true, while
     * the cloth, silk, elite and master sets pass false.
     */
    public static final RegistryObject<Item> falseAltairChestplate = ITEMS.register("false_altair_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ALTAIR, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseAltairLeggings = ITEMS.register("false_altair_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ALTAIR, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseAltairBoots = ITEMS.register("false_altair_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ALTAIR, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * FALSE_ARNO pieces repeat the FALSE_ALTAIR arguments exactly except for the material. The
     * eight false-* sets share "assassin1", true and 83, and differ only in their ModArmorMaterial
     * and ids.
     */
    public static final RegistryObject<Item> falseArnoHelmet = ITEMS.register("false_arno_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ARNO, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseArnoChestplate = ITEMS.register("false_arno_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ARNO, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseArnoLeggings = ITEMS.register("false_arno_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ARNO, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseArnoBoots = ITEMS.register("false_arno_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_ARNO, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * The helmet id is "false_connor_helment" as written. Resources and saves key on that exact
     * string, not on the field name falseConnorHelmet.
     */
    public static final RegistryObject<Item> falseConnorHelmet = ITEMS.register("false_connor_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_CONNOR, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseConnorChestplate = ITEMS.register("false_connor_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_CONNOR, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseConnorLeggings = ITEMS.register("false_connor_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_CONNOR, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseConnorBoots = ITEMS.register("false_connor_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_CONNOR, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * Each entry is its own lambda, so exactly one ItemAssassinArmor is created per registry
     * entry. RegistryObject.get() returns that same instance every time it is called.
     */
    public static final RegistryObject<Item> falseEdwardHelmet = ITEMS.register("false_edward_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EDWARD, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEdwardChestplate = ITEMS.register("false_edward_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EDWARD, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEdwardLeggings = ITEMS.register("false_edward_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EDWARD, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEdwardBoots = ITEMS.register("false_edward_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EDWARD, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * Adding another set of this kind takes four entries with distinct ids, one each for HEAD,
     * CHEST, LEGS and FEET, plus a matching ModArmorMaterial constant.
     */
    public static final RegistryObject<Item> falseEvieHelmet = ITEMS.register("false_evie_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EVIE, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEvieChestplate = ITEMS.register("false_evie_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EVIE, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEvieLeggings = ITEMS.register("false_evie_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EVIE, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEvieBoots = ITEMS.register("false_evie_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EVIE, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * FALSE_EZIO and FALSE_EZIO_R, used below, are separate materials, so the "false_ezio_" and
     * "false_ezior_" sets are distinct items with their own ids.
     */
    public static final RegistryObject<Item> falseEzioHelmet = ITEMS.register("false_ezio_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioChestplate = ITEMS.register("false_ezio_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioLeggings = ITEMS.register("false_ezio_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioBoots = ITEMS.register("false_ezio_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * The ids spell the R of FALSE_EZIO_R in lowercase, because registry names must be lowercase.
     * "false_ezior_helment" and "false_ezio_helment" are therefore two different items.
     */
    public static final RegistryObject<Item> falseEzioRHelmet = ITEMS.register("false_ezior_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO_R, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioRChestplate = ITEMS.register("false_ezior_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO_R, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioRLeggings = ITEMS.register("false_ezior_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO_R, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseEzioRBoots = ITEMS.register("false_ezior_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_EZIO_R, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    /**
     * Jacob's set closes the "assassin1" group. The next group gives each set its own tooltip key
     * instead of the shared level key.
     */
    public static final RegistryObject<Item> falseJacobHelmet = ITEMS.register("false_jacob_helment", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_JACOB, EquipmentSlotType.HEAD, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseJacobChestplate = ITEMS.register("false_jacob_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_JACOB, EquipmentSlotType.CHEST, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseJacobLeggings = ITEMS.register("false_jacob_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_JACOB, EquipmentSlotType.LEGS, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));
    public static final RegistryObject<Item> falseJacobBoots = ITEMS.register("false_jacob_boots", () -> new ItemAssassinArmor(ModArmorMaterial.FALSE_JACOB, EquipmentSlotType.FEET, "tooltip.acbl.level", new TranslationTextComponent("assassin1"), true, 83));

    //Hooded Assassin's Armor Master Assassins
    public static final RegistryObject<Item> altairHelmet = ITEMS.register("altair_helment", () -> new ItemAssassinArmor(ModArmorMaterial.ALTAIR, EquipmentSlotType.HEAD, "tooltip.acbl.altair", null, false, -1));
    /**
     * Master sets pass a per-set key such as "tooltip.acbl.altair", null where the other sets pass
     * a TranslationTextComponent, false, and -1. ItemAssassinArmor therefore receives no component
     * for these pieces.
     */
    public static final RegistryObject<Item> altairChestplate = ITEMS.register("altair_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.ALTAIR, EquipmentSlotType.CHEST, "tooltip.acbl.altair", null, false, -1));
    public static final RegistryObject<Item> altairLeggings = ITEMS.register("altair_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.ALTAIR, EquipmentSlotType.LEGS, "tooltip.acbl.altair", null, false, -1));
    public static final RegistryObject<Item> altairBoots = ITEMS.register("altair_boots", () -> new ItemAssassinArmor(ModArmorMaterial.ALTAIR, EquipmentSlotType.FEET, "tooltip.acbl.altair", null, false, -1));

    /**
     * The key "tooltip.acbl.arno" is identical across all four Arno pieces, so in the master group
     * the key varies per set, not per piece.
     */
    public static final RegistryObject<Item> arnoHelmet = ITEMS.register("arno_helment", () -> new ItemAssassinArmor(ModArmorMaterial.ARNO, EquipmentSlotType.HEAD, "tooltip.acbl.arno", null, false, -1));
    public static final RegistryObject<Item> arnoChestplate = ITEMS.register("arno_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.ARNO, EquipmentSlotType.CHEST, "tooltip.acbl.arno", null, false, -1));
    public static final RegistryObject<Item> arnoLeggings = ITEMS.register("arno_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.ARNO, EquipmentSlotType.LEGS, "tooltip.acbl.arno", null, false, -1));
    public static final RegistryObject<Item> arnoBoots = ITEMS.register("arno_boots", () -> new ItemAssassinArmor(ModArmorMaterial.ARNO, EquipmentSlotType.FEET, "tooltip.acbl.arno", null, false, -1));

    /**
     * The Connor pieces follow the same master pattern: material CONNOR, key
     * "tooltip.acbl.connor", null, false and -1, with only the slot and id changing.
     */
    public static final RegistryObject<Item> connorHelmet = ITEMS.register("connor_helment", () -> new ItemAssassinArmor(ModArmorMaterial.CONNOR, EquipmentSlotType.HEAD, "tooltip.acbl.connor", null, false, -1));
    public static final RegistryObject<Item> connorChestplate = ITEMS.register("connor_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.CONNOR, EquipmentSlotType.CHEST, "tooltip.acbl.connor", null, false, -1));
    public static final RegistryObject<Item> connorLeggings = ITEMS.register("connor_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.CONNOR, EquipmentSlotType.LEGS, "tooltip.acbl.connor", null, false, -1));
    public static final RegistryObject<Item> connorBoots = ITEMS.register("connor_boots", () -> new ItemAssassinArmor(ModArmorMaterial.CONNOR, EquipmentSlotType.FEET, "tooltip.acbl.connor", null, false, -1));

    public static final RegistryObject<Item> edwardHelmet = ITEMS.register("edward_helment", () -> new ItemAssassinArmor(ModArmorMaterial.EDWARD, EquipmentSlotType.HEAD, "tooltip.acbl.edward", null, false, -1));
    public static final RegistryObject<Item> edwardChestplate = ITEMS.register("edward_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.EDWARD, EquipmentSlotType.CHEST, "tooltip.acbl.edward", null, false, -1));
    public static final RegistryObject<Item> edwardLeggings = ITEMS.register("edward_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.EDWARD, EquipmentSlotType.LEGS, "tooltip.acbl.edward", null, false, -1));
    public static final RegistryObject<Item> edwardBoots = ITEMS.register("edward_boots", () -> new ItemAssassinArmor(ModArmorMaterial.EDWARD, EquipmentSlotType.FEET, "tooltip.acbl.edward", null,false, -1));


    /**
     * Evie's key, "tooltip.acbl.evie", matches the prefix of its ids, as every master set's key
     * does.
     */
    public static final RegistryObject<Item> evieHelmet = ITEMS.register("evie_helment", () -> new ItemAssassinArmor(ModArmorMaterial.EVIE, EquipmentSlotType.HEAD, "tooltip.acbl.evie", null, false, -1));
    public static final RegistryObject<Item> evieChestplate = ITEMS.register("evie_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.EVIE, EquipmentSlotType.CHEST, "tooltip.acbl.evie", null, false, -1));
    public static final RegistryObject<Item> evieLeggings = ITEMS.register("evie_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.EVIE, EquipmentSlotType.LEGS, "tooltip.acbl.evie", null, false, -1));
    public static final RegistryObject<Item> evieBoots = ITEMS.register("evie_boots", () -> new ItemAssassinArmor(ModArmorMaterial.EVIE, EquipmentSlotType.FEET, "tooltip.acbl.evie", null, false, -1));

    public static final RegistryObject<Item> ezioHelmet = ITEMS.register("ezio_helment", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO, EquipmentSlotType.HEAD, "tooltip.acbl.ezio", null, false, -1));
    public static final RegistryObject<Item> ezioChestplate = ITEMS.register("ezio_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO, EquipmentSlotType.CHEST, "tooltip.acbl.ezio", null, false, -1));
    public static final RegistryObject<Item> ezioLeggings = ITEMS.register("ezio_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO, EquipmentSlotType.LEGS, "tooltip.acbl.ezio", null, false, -1));
    public static final RegistryObject<Item> ezioBoots = ITEMS.register("ezio_boots", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO, EquipmentSlotType.FEET, "tooltip.acbl.ezio", null, false, -1));

    /**
     * "tooltip.acbl.ezior" is a different key from "tooltip.acbl.ezio", so the two Ezio master
     * sets need separate translation entries.
     */
    public static final RegistryObject<Item> ezioRHelmet = ITEMS.register("ezior_helment", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO_R, EquipmentSlotType.HEAD, "tooltip.acbl.ezior", null, false, -1));
    public static final RegistryObject<Item> ezioRChestplate = ITEMS.register("ezior_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO_R, EquipmentSlotType.CHEST, "tooltip.acbl.ezior", null, false, -1));
    public static final RegistryObject<Item> ezioRLeggings = ITEMS.register("ezior_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO_R, EquipmentSlotType.LEGS, "tooltip.acbl.ezior", null, false, -1));
    public static final RegistryObject<Item> ezioRBoots = ITEMS.register("ezior_boots", () -> new ItemAssassinArmor(ModArmorMaterial.EZIO_R, EquipmentSlotType.FEET, "tooltip.acbl.ezior", null, false, -1));

    /**
     * Every register call in this class runs during class initialisation, so by the time any code
     * can read ITEMS, all of these entries are already recorded in it.
     */
    public static final RegistryObject<Item> jacobHelmet = ITEMS.register("jacob_helment", () -> new ItemAssassinArmor(ModArmorMaterial.JACOB, EquipmentSlotType.HEAD, "tooltip.acbl.jacob", null, false, -1));
    public static final RegistryObject<Item> jacobChestplate = ITEMS.register("jacob_chestplate", () -> new ItemAssassinArmor(ModArmorMaterial.JACOB, EquipmentSlotType.CHEST, "tooltip.acbl.jacob", null, false, -1));
    public static final RegistryObject<Item> jacobLeggings = ITEMS.register("jacob_leggings", () -> new ItemAssassinArmor(ModArmorMaterial.JACOB, EquipmentSlotType.LEGS, "tooltip.acbl.jacob", null, false, -1));
    public static final RegistryObject<Item> jacobBoots = ITEMS.register("jacob_boots", () -> new ItemAssassinArmor(ModArmorMaterial.JACOB, EquipmentSlotType.FEET, "tooltip.acbl.jacob", null, false, -1));
}
