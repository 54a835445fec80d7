/*
 * Static view helpers for generated binding code. Required lookups and casts go to butterknife,
 * which throws and names who when a view is missing or has the wrong type. findView and castParam
 * do no such checking.
 */
package ui.debounce;

import android.view.View;

/**
 * View lookups for the generated _ViewBinding classes; they hand on to butterknife's Utils.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the id; throws naming who when it is missing. */
    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    /** Same as findRequiredView. */
    public static View requireView(View source, int id, String who) {
        // Same as findRequiredView under a second name.
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    /** The view with the id, or null when the layout has none. */
    public static View findView(View source, int id, String who) {
        // Plain findViewById: who is not used, and a missing id gives null instead of an
        // exception.
        return source.findViewById(id);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    /** Casts a view that was already found. */
    public static <T> T findRequiredViewAsType(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    /**
     * Passes a listener argument on to the bound method named by methodName; the caller casts it
     * to the parameter type that method takes.
     */
    public static Object castParam(Object value, String methodName) {
        // Returns value unchanged; the cast happens at the call site.
        return value;
    }
}
