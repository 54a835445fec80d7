/*
 * Wraps the app context that the installation-id code builds its preferences store from.
 */
package f7;

import android.content.Context;

/**
 * The app an installation id belongs to: its context, which the id's store and lock live in.
 */
public final class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    /** Checks the app is set up (has its context) before its installation is used. */
    public void a() {
        // Failing here stops a null context from reaching the preferences lookup later on.
        if (a == null) {
            throw new IllegalStateException("The app has no context");
        }
    }
}
