/*
 * Process-wide registry of push app registrations. getInstance creates one store lazily, using
 * double-checked locking on the volatile field, and appInfos maps string keys to PushAppInfo
 * records. getPreferences opens the push preferences file in private mode; it is static and does
 * not touch the singleton.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The registered push apps, kept in memory and in the push preferences.
 */
public final class PushAppStore {
    private static volatile PushAppStore instance;

    public final Context context;
    public final HashMap<String, PushAppInfo> appInfos = new HashMap<>();

    private PushAppStore(Context context) {
        // The application context lets the singleton avoid holding an Activity; the given context
        // is the fallback when no application context is available.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PushAppStore getInstance(Context context) {
        // The first caller's context wins; later calls ignore their argument.
        if (instance == null) {
            synchronized (PushAppStore.class) {
                if (instance == null) {
                    // Because the field is volatile, other threads see a fully constructed store
                    // once this write is done.
                    instance = new PushAppStore(context);
                }
            }
        }
        return instance;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    /**
     * One app's registration.
     */
    public static final class PushAppInfo {
        /**
         * All the fields below start as null, false or 0 until set.
         */
        public final Context context;
        public String appId;
        public String appToken;
        public String regId;
        public String regSec;
        public String deviceId;
        public String versionName;
        public String regResource;
        public boolean valid;
        public boolean paused;
        public int envType;

        public PushAppInfo(Context context) {
            this.context = context;
        }
    }
}
