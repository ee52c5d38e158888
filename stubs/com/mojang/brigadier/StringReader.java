// Stand-in for brigadier's com.mojang.brigadier.StringReader (a cursor over a typed command line).
package com.mojang.brigadier;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    /** The whole line. */
    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    /** Whether characters are left. */
    public boolean canRead() {
        return cursor < string.length();
    }

    /** The next character, not consumed. */
    public char peek() {
        return string.charAt(cursor);
    }

    /** Consumes one character. */
    public void skip() {
        cursor++;
    }

    /** Consumes and returns the characters up to the next space (or the end). */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }
}
