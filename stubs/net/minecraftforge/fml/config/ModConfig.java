// Stand-in for Forge's net.minecraftforge.fml.config.ModConfig (a config spec registered by a mod, with its type and TOML file name).
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {

    public enum Type {
        COMMON,
        CLIENT,
        SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    private final ForgeConfigSpec spec;
    private final String fileName;

    /** The file is named modid-type.toml, e.g. acbl-common.toml. */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.extension() + ".toml";
    }

    public String getFileName() {
        return fileName;
    }

    /** Writes the spec's defaults, with their comments, to a new TOML file. */
    public void save(Path file) {
        new TomlWriter().write(spec.defaults(), file, WritingMode.REPLACE);
    }

    /** Loads the spec's values from a TOML file. */
    public void load(Path file) {
        spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
    }
}
