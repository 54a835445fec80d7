/*
 * Appends the external storage root and then a child path to a caller's builder, and returns the
 * builder's whole text.
 */
package androidx.appcompat.graphics.drawable;

import android.os.Environment;

/**
 * Builds paths below the external storage root.
 */
public final class PathStrings {
    private PathStrings() {
    }

    /** Appends the external storage root and then child to sb, and returns the result. */
    public static String build(StringBuilder sb, String child) {
        // No separator is added: root "/storage/emulated/0" with child "/logs" gives
        // "/storage/emulated/0/logs", so the child must carry its own leading slash.
        sb.append(Environment.getExternalStorageDirectory().getPath());
        sb.append(child);
        return sb.toString();
    }
}
