/*
 * Immutable entry. A change is made through a_3, which copies both fields, may replace the status,
 * and builds a new entry.
 */
package h8;

/**
 * The stored installation: its id (a) and the state of its registration (c): 1 an id may be taken
 * over from before, 2 no id yet, 3 an id not yet registered, 4 registered, 5 registration failed.
 */
public final class a_2 {
    public final String a;
    public final int c;

    public a_2(String id, int status) {
        this.a = id;
        this.c = status;
    }

    /** Builds a changed copy of an entry. */
    public static final class a_3 {
        public String a;
        private int status;

        public a_3(a_2 entry) {
            this.a = entry.a;
            this.status = entry.c;
        }

        /**
         * Returns this so calls can chain. For example, new a_3(entry).b(4).a() gives an entry
         * with the same id and status 4.
         */
        public a_3 b(int status) {
            this.status = status;
            return this;
        }

        public a_2 a() {
            return new a_2(a, status);
        }
    }
}
