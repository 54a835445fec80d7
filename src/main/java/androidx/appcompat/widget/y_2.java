/*
 * Two static helpers: one appends a number and a text to a builder, and one makes a single-entry
 * map.
 */
package androidx.appcompat.widget;

import java.util.HashMap;

/**
 * Small builders for request parameters and texts.
 */
public final class y_2 {

    private y_2() {
    }

    /** Appends the number and then the text to the builder, and returns the whole text. */
    public static String i(StringBuilder builder, int value, String text) {
        // The builder keeps its earlier text: with "id=" already in it, i(sb, 3, "&") returns
        // "id=3&".
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /** A new parameter map holding the one given entry. */
    public static HashMap j(String key, Object value) {
        // The map is a raw HashMap, so callers may add entries of any type afterwards.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
