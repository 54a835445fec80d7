/*
 * Reads and writes the entry as two keys, Fid and Status, in a private preferences file named
 * PersistedInstallation.
 */
package h8;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the installation entry in the app's preferences.
 */
public final class c_2 {
    private final SharedPreferences preferences;

    public c_2(Context context) {
        this.preferences = context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
    }

    /** The stored entry; one with no id (state 2) when nothing is stored. */
    public a_2 c() {
        return new a_2(preferences.getString("Fid", null), preferences.getInt("Status", 2));
    }

    /** Stores the entry and gives it back. */
    public a_2 b(a_2 entry) {
        // commit writes synchronously before the method returns, so a c() call right after sees
        // the new values.
        preferences.edit().putString("Fid", entry.a).putInt("Status", entry.c).commit();
        return entry;
    }
}
