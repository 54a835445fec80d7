/*
 * Pairs a count of dropped events with its reason, and maps each reason to a fixed number that is
 * used when it is stored.
 */
package f5;

/**
 * Events of one source that were dropped: how many (a) and why (b).
 */
public final class c_2 {
    public final long a;
    public final a_2 b;

    public c_2(long count, a_2 reason) {
        this.a = count;
        this.b = reason;
    }

    /** Why events were dropped; a() is the number the reason is stored under. */
    public enum a_2 {
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5), SERVER_ERROR(6);

        /**
         * Fixed per constant by its declaration, from 0 through 6, and returned unchanged by a().
         */
        private final int number;

        a_2(int number) {
            this.number = number;
        }

        public int a() {
            return number;
        }
    }
}
