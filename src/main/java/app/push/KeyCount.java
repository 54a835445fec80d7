/*
 * A key and count pair that is compared by key alone, so a probe with the same key finds an entry
 * whatever its count.
 */
package app.push;

import android.text.TextUtils;

public final class KeyCount {
    public int count = 0;
    public String key = "";

    public KeyCount() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof KeyCount) {
            KeyCount other = (KeyCount) object;
            // A null or empty key never matches, not even itself.
            if (!TextUtils.isEmpty(other.key) && other.key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }
}
