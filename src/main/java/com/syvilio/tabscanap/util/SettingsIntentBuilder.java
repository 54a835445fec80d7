/*
 * Adds nothing to PermissionIntentBuilder; build gives the same app-details intent for the context
 * passed in.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;

/**
 * The intent to this app's settings page, as PermissionIntentBuilder builds it.
 */
public final class SettingsIntentBuilder extends PermissionIntentBuilder {

    public SettingsIntentBuilder(Context context) {
        super(context);
    }
}
