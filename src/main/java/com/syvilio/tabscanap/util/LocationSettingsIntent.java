/*
 * Wraps a Context and builds an ACTION_LOCATION_SOURCE_SETTINGS intent from it; every call to
 * create returns a new intent.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Builds the intent that opens the system's location settings, to switch location on for
 * Bluetooth scanning.
 */
public final class LocationSettingsIntent {
    public final Context context;

    public LocationSettingsIntent(Context context) {
        this.context = context;
    }

    public Intent create() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
