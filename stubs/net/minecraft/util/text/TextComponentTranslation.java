// Stand-in for Minecraft 1.12's net.minecraft.util.text.TextComponentTranslation: the 1.12 name of a translated text.
package net.minecraft.util.text;

public class TextComponentTranslation extends TranslationTextComponent {
    public TextComponentTranslation(String key, Object... args) {
        super(key, args);
    }
}
