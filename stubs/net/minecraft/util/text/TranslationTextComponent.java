// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.TranslationTextComponent (text given by a language key and its arguments).
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }

    /**
     * Looks the key up in the language map (an unknown key stands for itself) and fills in %s, %d and
     * %n$s with the arguments; an argument that is itself a text component is formatted first.
     * %% gives a percent sign. A placeholder without an argument is left as it is.
     */
    @Override
    public String getString() {
        String pattern = LanguageMap.func_74808_a().func_230503_a_(key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) {
                out.append(c);
                i++;
                continue;
            }
            int j = i + 1;
            if (pattern.charAt(j) == '%') {
                out.append('%');
                i = j + 1;
                continue;
            }
            int index = -1;
            int k = j;
            while (k < pattern.length() && Character.isDigit(pattern.charAt(k))) {
                k++;
            }
            if (k > j && k < pattern.length() && pattern.charAt(k) == '$') {
                index = Integer.parseInt(pattern.substring(j, k)) - 1;
                j = k + 1;
            }
            if (j < pattern.length() && (pattern.charAt(j) == 's' || pattern.charAt(j) == 'd')) {
                int argIndex = index >= 0 ? index : next++;
                if (argIndex < args.length) {
                    out.append(format(args[argIndex]));
                } else {
                    out.append(pattern, i, j + 1);
                }
                i = j + 1;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static String format(Object arg) {
        if (arg instanceof ITextComponent) {
            return ((ITextComponent) arg).getString();
        }
        return String.valueOf(arg);
    }

    @Override
    public String toString() {
        return getString();
    }
}
