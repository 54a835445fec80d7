/*
 * Looks up the active network through the app's ConnectivityManager and wraps its type in a z_2.
 */
package com.xiaomi.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/**
 * Network lookups of the push client.
 */
public final class w_2 {

    private w_2() {
    }

    /** The active network, or null when there is none. */
    @SuppressWarnings("deprecation")
    public static z_2 c() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both yield null, so callers must check for null
        // before reading the type.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? null : new z_2(info.getType());
    }
}
