/*
 * Returns true for every touch, so the view consumes all touch events.
 */
package com.syvilio.tabscanap.util;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
