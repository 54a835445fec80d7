/*
 * Turns a label's text into a real touch. The overloads narrow an activity and a string resource
 * down to a root view and a text. The last overload finds the first TextView whose text equals
 * that text, touches its centre with a down and then an up event, and idles the main looper before
 * and after.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syvilio.tabscanap.AppFlow;

/** A user's tap on the words a screen shows: a touch at the middle of the shown text, wherever its click goes. */
public final class UserTaps {
    private UserTaps() {
    }

    public static void tap(Activity screen, int text) {
        tap(screen, screen.getString(text));
    }

    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) {
        // As with AppFlow.tap, the work already due runs first (click debouncing), and the click's own after.
        shadowOf(Looper.getMainLooper()).idle();
        View label = AppFlow.find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
        // The text doubles as the failure message when no label matches.
        assertNotNull(text, label);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // Centre in window coordinates: a label at (40, 100) sized 200 by 60 is touched at (140,
        // 130).
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root, so whichever view handles a touch at that point gets the
        // click; the up event is timed 50 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
