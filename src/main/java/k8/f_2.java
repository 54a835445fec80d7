/*
 * Only holds the a_2 interface, a function from a Context to a version string.
 */
package k8;

import android.content.Context;

/**
 * A library version component, whose version is read from the app's context.
 */
public final class f_2 {

    private f_2() {
    }

    /** Reads a version from the context. */
    public interface a_2 {
        String d(Context context);
    }
}
