/*
 * Single adds and gets are synchronized on the list; iterating requires holding the list's own
 * monitor.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The measurement flags defined so far; each flag definition adds itself here. */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }
}
