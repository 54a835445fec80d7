/*
 * Supplies the gravity and the x and y offsets for placing toasts, fixed at the screen centre with
 * no shift.
 */
package com.google.android.gms.internal.measurement;

import android.view.Gravity;

/**
 * The app's toast style: toasts sit in the middle of the screen, with no offset.
 */
public final class i5_2 {

    /** Gravity of the toast. */
    public int b() {
        return Gravity.CENTER;
    }

    /** Horizontal offset, in pixels. */
    public int i() {
        return 0;
    }

    /** Vertical offset, in pixels. */
    public int k() {
        return 0;
    }
}
