// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.LanguageMap (the loaded translations, key -> text).
package net.minecraft.util.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    /**
     * This stub keeps one map for the whole process and never replaces it, while Minecraft can
     * swap in a new instance when languages reload.
     */
    private static final LanguageMap INSTANCE = new LanguageMap();

    private final Map<String, String> entries = new HashMap<>();

    /** The one language map of the process (en_us). */
    public static LanguageMap func_74808_a() {
        return INSTANCE;
    }

    /** The text for the key, or the key itself when no language has it. */
    public String func_230503_a_(String key) {
        synchronized (entries) {
            return entries.getOrDefault(key, key);
        }
    }

    /**
     * Reads assets/&lt;modId&gt;/lang/en_us.json from the class path (a flat JSON object of strings) into the
     * map. A mod without the file adds nothing.
     */
    public static void loadModLanguage(String modId) {
        // Minecraft has no such method and loads language files through its resource manager; this
        // stub reads only each mod's en_us file from the class path.
        String path = "assets/" + modId + "/lang/en_us.json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = LanguageMap.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            Map<String, String> parsed = parseFlatJson(buf.toString(StandardCharsets.UTF_8), path);
            synchronized (INSTANCE.entries) {
                INSTANCE.entries.putAll(parsed);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + path, e);
        }
    }

    /** Parses {"key": "value", ...}; anything else is an error naming the file and offset. */
    static Map<String, String> parseFlatJson(String text, String where) {
        // Minecraft reads language files as full JSON through Gson, but this parser takes only one
        // flat object of string values and rejects numbers, nesting and other JSON forms.
        Map<String, String> map = new HashMap<>();
        int[] pos = {0};
        skipSpace(text, pos);
        expect(text, pos, '{', where);
        skipSpace(text, pos);
        if (peek(text, pos) == '}') {
            pos[0]++;
            return map;
        }
        while (true) {
            skipSpace(text, pos);
            String key = readString(text, pos, where);
            skipSpace(text, pos);
            expect(text, pos, ':', where);
            skipSpace(text, pos);
            String value = readString(text, pos, where);
            map.put(key, value);
            skipSpace(text, pos);
            char c = peek(text, pos);
            pos[0]++;
            if (c == '}') {
                return map;
            }
            if (c != ',') {
                throw new IllegalArgumentException(where + ": expected ',' or '}' at offset " + (pos[0] - 1));
            }
        }
    }

    private static char peek(String text, int[] pos) {
        return pos[0] < text.length() ? text.charAt(pos[0]) : '\0';
    }

    private static void skipSpace(String text, int[] pos) {
        while (pos[0] < text.length() && Character.isWhitespace(text.charAt(pos[0]))) {
            pos[0]++;
        }
    }

    private static void expect(String text, int[] pos, char c, String where) {
        if (peek(text, pos) != c) {
            throw new IllegalArgumentException(where + ": expected '" + c + "' at offset " + pos[0]);
        }
        pos[0]++;
    }

    private static String readString(String text, int[] pos, String where) {
        expect(text, pos, '"', where);
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos[0] >= text.length()) {
                throw new IllegalArgumentException(where + ": unterminated string");
            }
            char c = text.charAt(pos[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char e = text.charAt(pos[0]++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    sb.append((char) Integer.parseInt(text.substring(pos[0], pos[0] + 4), 16));
                    pos[0] += 4;
                    break;
                default: sb.append(e); break;
            }
        }
    }
}
