/*
 * Builds one ForgeConfigSpec in a static block, in three sections pushed and popped in turn:
 * generation, pieceOfEden and gameplay. Each define call returns a handle, and callers keep that
 * handle in the static fields and read the current value from it. The bounds of each number are
 * the last two arguments of defineInRange. COMMON_CONFIG is built last, so it covers every value
 * defined before it.
 */
package acbl.common;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, saved as acbl-common.toml. Every value is read through get(), so a changed
 * file takes effect where the value is next read.
 */
public class ConfigLoader {
    public static final ForgeConfigSpec COMMON_CONFIG;

    //World generation
    public static final ForgeConfigSpec.IntValue campTimes;
    public static final ForgeConfigSpec.DoubleValue generationProbability;
    public static final ForgeConfigSpec.IntValue barrelTimes;
    public static final ForgeConfigSpec.BooleanValue isGenerateWineBarrel;
    public static final ForgeConfigSpec.BooleanValue isGenerateChest;

    //Pieces of Eden per world
    public static final ForgeConfigSpec.IntValue edenApples;
    public static final ForgeConfigSpec.IntValue edenShrouds;
    public static final ForgeConfigSpec.IntValue edenSwords;
    public static final ForgeConfigSpec.IntValue mjolnir;
    public static final ForgeConfigSpec.IntValue poseidonsTrident;
    public static final ForgeConfigSpec.IntValue saffOfHermes;
    public static final ForgeConfigSpec.IntValue spearOfLeonidas;

    //Gameplay
    public static final ForgeConfigSpec.BooleanValue isDrop;
    public static final ForgeConfigSpec.BooleanValue canAttackCreateModePlayer;
    public static final ForgeConfigSpec.BooleanValue isTemplarsAttackMonsters;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("World generation").push("generation");
        // Zero turns camp placement off; 64 is the highest allowed.
        campTimes = builder.comment("Attempts to place a templar camp per chunk").defineInRange("campTimes", 1, 0, 64);
        // As its comment states, a roll below this value skips the chunk. A higher value therefore
        // means fewer chunks with camps.
        generationProbability = builder.comment("A roll below this skips the camps of a chunk").defineInRange("generationProbability", 0.95D, 0.0D, 1.0D);
        barrelTimes = builder.comment("Attempts to place a wine barrel per chunk").defineInRange("barrelTimes", 1, 0, 64);
        isGenerateWineBarrel = builder.comment("Generate wine barrels with a drinker").define("isGenerateWineBarrel", true);
        // One switch chooses between the two vault contents named in the comment.
        isGenerateChest = builder.comment("Outfit vaults hold a chest (true) or an armour stand (false)").define("isGenerateChest", true);
        builder.pop();
        // Seven counts share the range 0 to 64 and carry no comment of their own, so the section
        // comment is the only text they get in the file.
        builder.comment("Pieces of Eden generated per world").push("pieceOfEden");
        edenApples = builder.defineInRange("edenApples", 1, 0, 64);
        edenShrouds = builder.defineInRange("edenShrouds", 1, 0, 64);
        edenSwords = builder.defineInRange("edenSwords", 1, 0, 64);
        mjolnir = builder.defineInRange("mjolnir", 1, 0, 64);
        poseidonsTrident = builder.defineInRange("poseidonsTrident", 1, 0, 64);
        saffOfHermes = builder.defineInRange("saffOfHermes", 1, 0, 64);
        spearOfLeonidas = builder.defineInRange("spearOfLeonidas", 1, 0, 64);
        builder.pop();
        builder.comment("Gameplay").push("gameplay");
        isDrop = builder.comment("The Apple of Eden makes players drop what they hold").define("isDrop", true);
        canAttackCreateModePlayer = builder.comment("The Sword of Eden can hit players in creative mode").define("canAttackCreateModePlayer", false);
        isTemplarsAttackMonsters = builder.comment("Templars attack monsters").define("isTemplarsAttackMonsters", true);
        // Every push has its pop before build; a section left open would nest the next definitions
        // inside it.
        builder.pop();
        COMMON_CONFIG = builder.build();
    }
}
