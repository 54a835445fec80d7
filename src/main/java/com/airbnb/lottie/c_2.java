/*
 * Ends system trace sections only while the static flag b is on; each call to a() closes the
 * innermost open section.
 */
package com.airbnb.lottie;

import android.os.Trace;

/**
 * Trace sections of the animations, written to the system trace while b is set.
 */
public final class c_2 {
    public static boolean b;

    private c_2() {
    }

    /** Ends the section of reading the current keyframe. */
    public static void a() {
        if (b) {
            Trace.endSection();
        }
    }
}
