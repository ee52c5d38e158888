// Stand-in for Minecraft 1.16.5's net.minecraft.client.resources.I18n (client-side translation of language keys).
package net.minecraft.client.resources;

import net.minecraft.util.text.TranslationTextComponent;

public class I18n {
    /** format: the key's text from the language map with the arguments filled in; an unknown key gives the key. */
    public static String func_135052_a(String key, Object... args) {
        return new TranslationTextComponent(key, args).getString();
    }
}
