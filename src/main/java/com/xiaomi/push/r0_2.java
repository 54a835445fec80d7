/*
 * A process-wide singleton that keeps the application context when there is one, so it is not tied
 * to the context passed in. c writes the time synchronously with commit and ignores whether the
 * write succeeded.
 */
package com.xiaomi.push;

import android.content.Context;

/**
 * The stored state of the client reports, such as when they were last uploaded.
 */
public final class r0_2 {
    private static r0_2 instance;

    public final Context a;

    private r0_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized r0_2 b(Context context) {
        if (instance == null) {
            instance = new r0_2(context);
        }
        return instance;
    }

    /** Stores the time under the key. */
    public synchronized void c(long time, String key) {
        // Mode 4 is MODE_MULTI_PROCESS, as the report status is shared between processes.
        a.getSharedPreferences("sp_client_report_status", 4).edit().putLong(key, time).commit();
    }
}
