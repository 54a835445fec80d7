/*
 * Immutable pair of byte counts, stored exactly as passed, with no range check between them.
 */
package f5;

/**
 * Storage use of the event database: bytes used (a) out of the bytes allowed (b).
 */
public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long usedBytes, long maxBytes) {
        this.a = usedBytes;
        this.b = maxBytes;
    }
}
