/*
 * Turns a stored int back into a Priority through the library's PriorityMapping.valueOf, with no
 * check added here.
 */
package priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The priority a stored number stands for.
 */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static Priority fromValue(int value) {
        return PriorityMapping.valueOf(value);
    }
}
