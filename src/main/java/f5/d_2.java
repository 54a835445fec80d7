/*
 * Groups every drop record of one log source under that source's name, keeping the list as it was
 * passed in.
 */
package f5;

import java.util.List;

/**
 * The dropped events of one log source (a).
 */
public final class d_2 {
    public final String a;
    public final List<c_2> b;

    public d_2(String source, List<c_2> dropped) {
        this.a = source;
        this.b = dropped;
    }
}
