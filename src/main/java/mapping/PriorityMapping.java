/*
 * Delegates to the datatransport runtime's PriorityMapping.toInt, which gives the integer stored
 * for a priority.
 */
package mapping;

import com.google.android.datatransport.Priority;

/**
 * The number a priority is stored as.
 */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(Priority priority) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.toInt(priority);
    }
}
