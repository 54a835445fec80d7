/*
 * Keeps Handler instances keyed by int in a publicly shared SparseArray.
 */
package app.notify;

import android.os.Handler;
import android.util.SparseArray;

public final class HandlerRegistry implements HandlerSource {
    public final SparseArray<Handler> handlers = new SparseArray<>();
}
