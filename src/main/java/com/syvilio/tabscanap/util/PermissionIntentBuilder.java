/*
 * Holds a Context and builds the app-details settings intent for its package, making a new intent
 * on each call.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Builds the intent that opens this app's settings page, where the user grants permissions.
 * NEW_TASK lets it start from a non-activity context too.
 */
public class PermissionIntentBuilder {
    public final Context context;

    public PermissionIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects which app's details page opens; using getPackageName makes it
        // this app's.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
