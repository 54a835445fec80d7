/*
 * Reads Settings.Secure.ANDROID_ID through the content resolver; the lint warning on hardware ids
 * is suppressed here.
 */
package com.xiaomi.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device's id as the push service knows it.
 */
public final class f5_2 {

    private f5_2() {
    }

    @SuppressLint("HardwareIds")
    public static String l(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
