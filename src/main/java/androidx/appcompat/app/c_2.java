/*
 * Returns the top-priority locale of a LocaleList, the API 24 type, by taking index 0.
 */
package androidx.appcompat.app;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Locale lookups of API 24 and later.
 */
public final class c_2 {

    private c_2() {
    }

    /** The first, preferred locale of the list. */
    public static Locale k(LocaleList locales) {
        return locales.get(0);
    }
}
