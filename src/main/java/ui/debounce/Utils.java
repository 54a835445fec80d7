/*
 * Static lookups called by generated binding code. Finding and casting views go to butterknife,
 * and parameter passing hands back its argument.
 */
package ui.debounce;

import android.view.View;

/**
 * View lookups for the generated _ViewBinding classes; they hand on to butterknife's Utils.
 */
public final class Utils {

    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    /**
     * Passes a listener argument on to the bound method named by methodName; the caller casts it
     * to the parameter type that method takes.
     */
    public static Object a(Object value, String methodName) {
        // Returns value itself without a check; a wrong type appears as a ClassCastException where
        // the caller casts.
        return value;
    }
}
