/*
 * Replaces SystemClock.sleep for tests. Off the main looper, it blocks the calling thread for the
 * real time and then advances Robolectric's paused clock. On the main thread, it only advances the
 * clock, so the main looper never stalls.
 */
package com.syvilio.tabscanap;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Robolectric's clock, whose SystemClock.sleep off the main thread also waits that long, as on a device: a report
 * page's picture export paces its steps on the main thread with it.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class SleepingClockShadow extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the clock still advances below.
                Thread.currentThread().interrupt();
            }
        }
        ShadowPausedSystemClock.sleep(millis);
    }
}
