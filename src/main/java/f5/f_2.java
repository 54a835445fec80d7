/*
 * Immutable millisecond window whose two bounds are stored as given and not checked against each
 * other.
 */
package f5;

/**
 * A time window, from a to b in milliseconds.
 */
public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long start, long end) {
        this.a = start;
        this.b = end;
    }
}
