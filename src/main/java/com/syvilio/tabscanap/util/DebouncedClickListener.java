/*
 * Base click listener that passes a click on to onSafeClick only when more than 1000 ms have
 * passed since the last click it passed on.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater. For clicks at 0, 600 and 1200 ms, the first and third are
        // passed on, because the dropped click at 600 ms does not move lastClickTime.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
