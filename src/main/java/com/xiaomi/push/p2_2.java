/*
 * Its id is "report_" plus the type, so e_2.f keeps one waiting job per type. run logs under the
 * app's package name as the tag.
 */
package com.xiaomi.push;

import android.content.Context;
import android.util.Log;

/**
 * A push report job that ScreenInfo.submitReportJob schedules: it writes the report's kind and its two texts to the
 * log once it runs.
 */
public final class p2_2 extends e_2.a_2 {
    private final Context context;
    private final int type;
    private final String first;
    private final String second;

    public p2_2(Context context, int type, String first, String second) {
        this.context = context;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public String a() {
        return "report_" + type;
    }

    @Override
    public void run() {
        // The texts are joined as given, so a null one shows as "null".
        Log.i(context.getPackageName(), "push report " + type + ": " + first + " " + second);
    }
}
