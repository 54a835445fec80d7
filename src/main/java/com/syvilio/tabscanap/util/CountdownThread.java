/*
 * Counts down from 300 to 0 on its own thread: each step writes the shared counter, sleeps one
 * second, then posts a CountdownTick to the activity's UI thread, so the label changes there, not
 * here.
 */
package com.syvilio.tabscanap.util;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.TextView;

public final class CountdownThread extends Thread {
    public final Activity activity;
    public final int[] counter;
    public final TextView textView;

    public CountdownThread(int[] counter, Activity activity, TextView textView) {
        this.counter = counter;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        for (int i = 300; i >= 0; i--) {
            this.counter[0] = i;
            SystemClock.sleep(1000L);
            CountdownTick tick = new CountdownTick(this);
            this.activity.runOnUiThread(tick);
        }
    }
}
