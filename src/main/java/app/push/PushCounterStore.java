/*
 * Holds per-key counters in memory for the whole process, plus string values persisted in the
 * "mipush_extra" preferences. Counter methods build a probe KeyCount and rely on its key-only
 * equals for contains and remove, under the monitor of the counters list. The preference methods
 * lock the store instance instead, so the two groups never block each other. Counters are lost
 * when the process ends.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class PushCounterStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile PushCounterStore instance;
    public final ArrayList counters = new ArrayList();
    public final Context context;

    public PushCounterStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is kept, and the contexts of later calls are ignored.
     */
    public static PushCounterStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushCounterStore.class) {
                if (instance == null) {
                    instance = new PushCounterStore(context);
                }
            }
        }
        return instance;
    }

    public final int getCount(String key) {
        synchronized (this.counters) {
            KeyCount keyCount = new KeyCount();
            keyCount.key = key;
            // Returns the count of the first matching entry, or 0 for an absent key or an empty
            // key.
            if (this.counters.contains(keyCount)) {
                for (KeyCount existing : (ArrayList<KeyCount>) this.counters) {
                    if (existing.equals(keyCount)) {
                        return existing.count;
                    }
                }
            }
            return 0;
        }
    }

    public final synchronized String getStoredValue(int index) {
        SharedPreferences preferences = this.context.getSharedPreferences("mipush_extra", 0);
        // The index is mapped to a preference key by this helper, so get and put with the same
        // index address the same entry.
        String prefKey = androidx.appcompat.widget.z_2.n(index);
        return preferences.getString(prefKey, "");
    }

    public final boolean hasKey(String key) {
        synchronized (this.counters) {
            KeyCount keyCount = new KeyCount();
            keyCount.key = key;
            return this.counters.contains(keyCount);
        }
    }

    public final void increment(String key) {
        synchronized (this.counters) {
            KeyCount keyCount = new KeyCount();
            keyCount.key = key;
            // For an absent key the fresh probe is kept, so its count goes from 0 to 1 and it is
            // appended; a second call finds that entry and makes it 2. An empty key never matches,
            // so each call appends another entry with count 1.
            if (this.counters.contains(keyCount)) {
                Iterator iterator = this.counters.iterator();
                while (iterator.hasNext()) {
                    KeyCount existing = (KeyCount) iterator.next();
                    if (keyCount.equals(existing)) {
                        keyCount = existing;
                        break;
                    }
                }
            }
            keyCount.count = keyCount.count + 1;
            // re-adding moves the counter to the end of the list
            this.counters.remove(keyCount);
            this.counters.add(keyCount);
        }
    }

    public final void remove(String key) {
        synchronized (this.counters) {
            KeyCount keyCount = new KeyCount();
            keyCount.key = key;
            if (this.counters.contains(keyCount)) {
                this.counters.remove(keyCount);
            }
        }
    }

    public final void resetCount(String key) {
        synchronized (this.counters) {
            KeyCount keyCount = new KeyCount();
            keyCount.count = 0;
            keyCount.key = key;
            if (this.counters.contains(keyCount)) {
                this.counters.remove(keyCount);
            }
            // Any old entry is replaced by a zero counter at the end of the list, so hasKey
            // reports true afterwards.
            this.counters.add(keyCount);
        }
    }

    public final synchronized void putStoredValue(int index, String value) {
        SharedPreferences preferences = this.context.getSharedPreferences("mipush_extra", 0);
        String prefKey = androidx.appcompat.widget.z_2.n(index);
        // apply writes to disk asynchronously, but a later getStoredValue reads the in-memory
        // value.
        preferences.edit().putString(prefKey, value).apply();
    }
}
