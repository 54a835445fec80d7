/*
 * Abstract sender of push registration syncs; subclasses implement requestSync and use the context
 * kept at construction.
 */
package app.push;

import android.content.Context;

import java.util.HashMap;

/**
 * Sends the sync requests of the push registration.
 */
public abstract class SyncHost {
    public final Context context;

    public SyncHost(Context context) {
        this.context = context;
    }

    /**
     * Requests a sync of key over the numbered channel; payload, if any, is sent with it.
     */
    public abstract void requestSync(String key, int channel, boolean retry, HashMap<String, String> payload);
}
