/*
 * Static helpers for inflating list items, joining strings and logging an update state.
 */
package androidx.concurrent.futures;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers of the lists and screens: item inflation, text joins and a state log.
 */
public final class a_2 {

    private a_2() {
    }

    /** Inflates the item layout with the parent's context, for the given root. */
    public static View b(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        // Inflating with the parent's context gives the item the parent's theme. With attach false
        // the new view is returned unattached; with attach true the root is returned instead.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static String f(String text, String suffix) {
        // String.concat throws NullPointerException on a null suffix and returns the text itself
        // when the suffix is empty.
        return text.concat(suffix);
    }

    /** Logs the update state the retry starts from. */
    public static void i(int state) {
        // Logged at info level under the tag "e1".
        Log.i("e1", "updateState " + state);
    }
}
