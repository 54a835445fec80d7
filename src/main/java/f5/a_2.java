/*
 * Holds a window's event store metrics as four final references, stored as passed. The nested a_3
 * gathers the same four parts field by field, with its source list starting empty and mutable, for
 * an a_2 to be made from them.
 */
package f5;

import java.util.ArrayList;
import java.util.List;

/**
 * Metrics of the event store for one window: the window (a), the dropped events per source (b),
 * the store's own metrics (c) and the app they are for (d).
 */
public final class a_2 {
    public final f_2 a;
    public final List<d_2> b;
    public final b_2 c;
    public final String d;

    public a_2(f_2 window, List<d_2> sources, b_2 global, String appNamespace) {
        this.a = window;
        this.b = sources;
        this.c = global;
        this.d = appNamespace;
    }

    /** Collects the parts before the metrics are made. */
    public static final class a_3 {
        public f_2 a;
        public final List<d_2> b = new ArrayList<>();
        public b_2 c;
        public String d;
    }
}
