// Stand-in for Forge's net.minecraftforge.fml.config.ModConfig (a config spec registered by a mod, with its type and TOML file name).
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;

    /** The file is named modid-type.toml, e.g. acbl-common.toml. */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this(type, spec, modId, modId + "-" + type.extension() + ".toml");
    }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return fileName;
    }

    /** Loads the spec's values from a TOML file (tables, key = value, strings, numbers, booleans, one-line arrays). */
    public void load(Path file) throws IOException {
        spec.setConfig(parseToml(Files.readAllLines(file, StandardCharsets.UTF_8)));
    }

    static Map<String, Object> parseToml(List<String> lines) {
        Map<String, Object> out = new LinkedHashMap<>();
        String table = "";
        int lineNo = 0;
        for (String line : lines) {
            lineNo++;
            String l = stripComment(line).trim();
            if (l.isEmpty()) {
                continue;
            }
            if (l.startsWith("[")) {
                if (!l.endsWith("]")) {
                    throw new IllegalArgumentException("Bad table header at line " + lineNo + ": " + line);
                }
                table = unquote(l.substring(1, l.length() - 1).trim());
                continue;
            }
            int eq = l.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("Expected key = value at line " + lineNo + ": " + line);
            }
            String key = unquote(l.substring(0, eq).trim());
            Object value = parseValue(l.substring(eq + 1).trim(), lineNo);
            out.put(table.isEmpty() ? key : table + "." + key, value);
        }
        return out;
    }

    private static String stripComment(String line) {
        boolean inString = false;
        char quote = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (inString) {
                if (c == '\\' && quote == '"') {
                    i++;
                } else if (c == quote) {
                    inString = false;
                }
            } else if (c == '"' || c == '\'') {
                inString = true;
                quote = c;
            } else if (c == '#') {
                return line.substring(0, i);
            }
        }
        return line;
    }

    private static String unquote(String s) {
        if (s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'"))) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    private static Object parseValue(String v, int lineNo) {
        if (v.startsWith("[")) {
            if (!v.endsWith("]")) {
                throw new IllegalArgumentException("Arrays must be on one line (line " + lineNo + ")");
            }
            List<Object> list = new ArrayList<>();
            for (String part : splitTopLevel(v.substring(1, v.length() - 1))) {
                if (!part.trim().isEmpty()) {
                    list.add(parseValue(part.trim(), lineNo));
                }
            }
            return list;
        }
        if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
            return v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
        }
        if (v.startsWith("'") && v.endsWith("'") && v.length() >= 2) {
            return v.substring(1, v.length() - 1);
        }
        if (v.equals("true") || v.equals("false")) {
            return Boolean.valueOf(v);
        }
        String num = v.replace("_", "");
        try {
            if (num.matches("[+-]?\\d+")) {
                long n = Long.parseLong(num);
                return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (Object) (int) n : (Object) n;
            }
            return Double.parseDouble(num);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad value at line " + lineNo + ": " + v);
        }
    }

    private static List<String> splitTopLevel(String s) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean inString = false;
        char quote = 0;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\' && quote == '"') {
                    i++;
                } else if (c == quote) {
                    inString = false;
                }
            } else if (c == '"' || c == '\'') {
                inString = true;
                quote = c;
            } else if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
            } else if (c == ',' && depth == 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }
}
