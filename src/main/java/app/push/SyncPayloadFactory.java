/*
 * Each call builds a new two-entry map holding the app's package name and the channel's enum name.
 */
package app.push;

import android.content.Context;

import java.util.HashMap;

/**
 * Builds the data sent with a sync over a vendor channel.
 */
public final class SyncPayloadFactory {
    private SyncPayloadFactory() {
    }

    public static HashMap<String, String> create(Context context, SyncChannel channel) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("package_name", context.getPackageName());
        // name() gives the constant exactly as declared and is unaffected by any toString
        // override.
        payload.put("channel", channel.name());
        return payload;
    }
}
